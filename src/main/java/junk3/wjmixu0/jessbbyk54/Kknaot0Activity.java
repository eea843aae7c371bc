/*
 * onCreate calls sampleTime with literal limit, ratio and index values, drops the constant long it
 * returns, then sets the content view. getTickCount and sampleTime both return fixed negative
 * longs.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kknaot0Activity extends Activity {
    public static long getTickCount(float threshold) {
        return -197143602353913715L;
    }

    /**
     * Always returns true; enabled, retry and flag are never consulted.
     */
    public static boolean shouldRetry(boolean enabled, boolean retry, int flag) {
        return true;
    }

    public static long sampleTime(double limit, float ratio, int index) {
        return -5233607304465101036L;
    }

    public static float weighTerm(String token, float score) {
        return 0.7502223f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleTime(0.6675131016301571d, 0.2370255f, 1020865412);
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_kknaot0);
    }
}
