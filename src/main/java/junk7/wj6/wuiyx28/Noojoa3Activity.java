/*
 * Clamps a value through a static helper during creation, then shows its layout. The key, ratio,
 * baseline and attenuation helpers also return fixed results.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Noojoa3Activity extends Activity {

    public static String buildKey(String prefix, String suffix, int index) {
        return "uunylhfhfj";
    }

    public static double defaultRatio() {
        return 0.22869665434722197;
    }

    public static float baseline() {
        return 0.50028276f;
    }

    /**
     * Returns the same float for every pair of value and limit.
     */
    public static float clampValue(float value, double limit) {
        return 0.13742346f;
    }

    public static float attenuate(int steps, float value) {
        return 0.6517107f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.07466495f, 0.4647432815660387);
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_noojoa3);
    }

}
