/*
 * Sets the activity's layout in onCreate and does nothing else, since no static helper is called
 * from here. Each helper returns a constant, except resetState, which has an empty body.
 */
package junk5.ty7.hqivgl59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uwcrk5Activity extends Activity {

    public static float measureScale(boolean scaled) {
        return 0.76774025F;
    }

    public static String describeLevel(float level) {
        return "ecm";
    }

    public static int countItems(String source, boolean distinct, String filter) {
        return 1191419396;
    }

    /**
     * Returns false for any owner, lock time and strict flag.
     */
    public static boolean isLocked(long ownerId, long lockTime, boolean strict) {
        return false;
    }

    public static void resetState() {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ty7_hqivgl59_activity_uwcrk5);
    }

}
