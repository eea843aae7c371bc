/*
 * Android screen whose onCreate calls applyChange and then inflates its layout. applyChange has an
 * empty body, so it changes no state, and the other helpers return constants that do not depend on
 * input.
 */
package junk3.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ChangeActivity extends Activity {

    public static double computeChance(boolean strict, int offset) {
        return 0.20199471379029754;
    }

    /**
     * tag is not read, so a null tag is accepted.
     */
    public static long getBonus(int id, double limit, String tag) {
        return 5630560311963041043L;
    }

    public static float scaleValue(float level) {
        return 0.5160805F;
    }

    public static void applyChange(boolean level, int priority, float depth) {}

    /**
     * Every combination of arguments gives the same long.
     */
    public static long getExpiry(double enabled, String name, long mode, float count) {
        return 4460850649034200069L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChangeActivity.applyChange(false, -954834665, 0.23761308F);

        setContentView(R.layout.junk3_ne7_wusxrljxjomhx91_activity_jxgdf6);
    }
}
