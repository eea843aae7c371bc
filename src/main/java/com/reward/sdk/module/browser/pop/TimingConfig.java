package com.reward.sdk.module.browser.pop;

/**
 * Tag a feed container carries to have its express ad shown after a delay.
 */
public class TimingConfig {
    /** Seconds to wait before the rendered ad is shown. */
    public int delay;
}
