/*
 * Displays a fixed layout when created. The static helpers ignore their arguments: the ones that
 * return a value each give a single constant, and the void one has an empty body, so no state
 * carries over between calls.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khfitfju3Activity extends Activity {

    public static int computeIndex(double amount, int count, String label) {
        return 1092531837;
    }

    public static int hashLong(long value) {
        return 773924633;
    }

    public static void applyConfig(boolean flag, float scale, double amount, long value) {
    }

    public static int measureScore(boolean flag, float scale) {
        return 2068991556;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.8027459159267436, -352202940, "ofyi");
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_khfitfju3);
    }
}
