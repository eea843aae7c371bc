/*
 * An Activity that checks an activity flag and then inflates its layout. Both static helpers
 * return constants.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wngcclaml1Activity extends Activity {
    /**
     * Returns a fixed positive count; nothing increments it.
     */
    public static int getCount() {
        return 240196286;
    }

    /**
     * Always true, so the check in onCreate cannot change the flow.
     */
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing branches on the result, so layout inflation always follows.
        isActive();
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_wngcclaml1);
    }
}
