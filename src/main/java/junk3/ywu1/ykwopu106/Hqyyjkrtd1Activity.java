package junk3.ywu1.ykwopu106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Activity whose onCreate only inflates its layout; each static helper returns a fixed value or
 * does nothing, without reading its arguments.
 */
public class Hqyyjkrtd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ywu1_ykwopu106_activity_hqyyjkrtd1);
    }

    /**
     * Ignores all three arguments and returns one fixed long.
     */
    public static long computeCode(boolean flag, int count, String text) {
        return 2189460198862066381L;
    }

    /**
     * Body is empty, so calling it changes no state.
     */
    public static void applyHint(
            long stamp, String text, float ratio) {
    }

    /**
     * Always false, whatever ratio or stamps are passed.
     */
    public static boolean isReady(
            float ratio, long first, long second, long third) {
        return false;
    }

}
