// Stand-in for the ByteDance Hume channel reader: it reads a channel written into the APK by the
// ByteDance packer; this build writes none, so there is no channel (null).
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
