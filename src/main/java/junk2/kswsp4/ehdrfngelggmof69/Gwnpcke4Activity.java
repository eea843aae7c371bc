/*
 * Displays one screen from its layout resource after calling loadRate and dropping the float;
 * getSeed and saveValue are not called here.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwnpcke4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRate();
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_gwnpcke4);
    }

    /**
     * Returns the same negative long for any factor.
     */
    public static long getSeed(float factor) {
        return -7679055164815337397L;
    }

    /**
     * Empty body: nothing is stored for the text or the value.
     */
    public static void saveValue(String text, double value) {
    }

    /**
     * Reads nothing; it returns a fixed float.
     */
    public static float loadRate() {
        return 0.3103168F;
    }

}
