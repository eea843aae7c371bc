/*
 * Android screen whose onCreate calls computeMargin before setting its layout; the five static
 * helpers share no state, and each returns a fixed value regardless of input.
 */
package junk3.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MarginActivity extends Activity {

    public static int getPriority(float scale, float ratio, int enabled, int id) {
        return 494651953;
    }

    /**
     * The string and depth passed in onCreate do not change the result.
     */
    public static float computeMargin(String tag, double depth) {
        return 0.91559535F;
    }

    public static String buildMessage(float buffer, double depth, String code) {
        return "iksougevdv";
    }

    public static long getDeadline(float scale, boolean flag) {
        return -637825330524644808L;
    }

    /**
     * name is not parsed, so a null or empty string returns the same long.
     */
    public static long parseCode(String name) {
        return 4477899032825385505L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MarginActivity.computeMargin("uxyvcepqw", 0.6306652547224386);

        setContentView(R.layout.junk3_ne7_wusxrljxjomhx91_activity_iubuoefnv5);
    }
}
