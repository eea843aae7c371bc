/*
 * An Android screen whose onCreate only inflates its layout and calls none of its static helpers.
 * Those helpers either return fixed values or have empty bodies.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftwcyylo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_ftwcyylo7);
    }

    public static double readRating() {
        return 0.5768552726736665;
    }

    /**
     * The count argument is not read, so readTitle(0) and readTitle(-1) return the same string.
     */
    public static String readTitle(final int count) {
        return "yrurtkv";
    }

    public static float readOpacity() {
        return 0.52606434f;
    }

    /**
     * Empty body, so calling it with any flags, level or a null label has no effect.
     */
    public static void logEvent(final boolean urgent, final boolean enabled, final double level, final String label) {

    }

    public static void refreshView() {

    }
}
