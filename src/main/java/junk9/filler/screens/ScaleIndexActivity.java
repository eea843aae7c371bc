/*
 * On creation, calls measureScale once and then sets one layout; every static helper returns a
 * fixed value or does nothing, whatever it is passed.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleIndexActivity extends Activity {

    /**
     * Ignores the text, including null or empty, and always returns the same float.
     */
    public static float measureScale(String text) {
        return 0.53106F;
    }
    public static int resolveIndex(boolean flag, String text, double value, float factor) {
        return -2073347100;
    }
    public static int resolveLimit(double value, float factor, long stamp) {
        return 71780319;
    }
    /**
     * Empty body; none of its four arguments has any effect.
     */
    public static void applyOffset(int first, double value, int second, long stamp) {
    }
    public static String formatTitle(String text, double value) {
        return "yjfbr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureScale("bhqckvcvj");

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_kbxbxn6);
    }
}
