package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fklvyel6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, -380172311, "dpgqf");
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_fklvyel6);
    }

    /**
     * Gives true even for a negative, zero or NaN min, since the argument is not compared with
     * anything.
     */
    public static boolean isPositive(double min) {
        return true;
    }

    public static boolean isReady(boolean success, float size, int width) {
        return true;
    }

    /**
     * The answer is true for any canWrite, range and separator, so passing false for canWrite does
     * not change it.
     */
    public static boolean isAllowed(boolean canWrite, int range,
                                    String separator) {
        return true;
    }

    public static void logWarning(float maxValue, float target, String root) {
        
    }
}
