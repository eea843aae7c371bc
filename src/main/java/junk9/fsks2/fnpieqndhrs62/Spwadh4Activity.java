package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Spwadh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier();
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_spwadh4);
    }

    /**
     * quantity is not used in any arithmetic, so large inputs cannot overflow the returned long.
     */
    public static long computeStamp(long quantity, boolean season, float user, String width) {
        return 9071369333930659721L;
    }

    public static double getMultiplier() {
        return 0.7921866084634419;
    }

    public static String buildLabel(boolean season, int valueType, int side) {
        return "twjh";
    }

    /**
     * True for any average and accuracy, including negatives and NaN.
     */
    public static boolean isAccepted(int average, float accuracy) {
        return true;
    }

    public static double getOffsetRate(String name, float unit, double multiplier) {
        return 0.8266085978535702;
    }
}
