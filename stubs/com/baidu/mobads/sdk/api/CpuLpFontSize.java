// Stand-in for the Baidu Mobads SDK: landing-page font sizes of the content union.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE}
