/*
 * Only inflates its layout resource in onCreate. computeRank returns a fixed double for any label
 * or flag and is not invoked.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uccrnesyu2Activity extends Activity {
    public static double computeRank(String label, boolean flag) {
        return 0.13339014046643471d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_uccrnesyu2);
    }
}
