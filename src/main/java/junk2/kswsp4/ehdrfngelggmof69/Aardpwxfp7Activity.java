/*
 * Displays one screen from its layout resource after calling applyGain and dropping its float
 * result; toBucket, getOffset and recordMetrics are not called here.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aardpwxfp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.6130697F);
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_aardpwxfp7);
    }

    /**
     * Maps every factor to the same negative int.
     */
    public static int toBucket(float factor) {
        return -1503142609;
    }

    /**
     * The input factor is not used, so the 0.6130697 passed from onCreate still yields the fixed
     * constant.
     */
    public static float applyGain(float factor) {
        return 0.5200817F;
    }

    public static int getOffset() {
        return 510244045;
    }

    /**
     * Has an empty body, so calling it records nothing and cannot throw.
     */
    public static void recordMetrics(int first, int second, long start, long end) {
    }

}
