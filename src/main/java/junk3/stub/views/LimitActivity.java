/*
 * Android screen that loads its layout and then calls getLimit. The four static helpers are
 * stateless, so calling reset leaves the results of getLimit and getKey unchanged.
 */
package junk3.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {

    public static int getLimit(boolean flag, double score) {
        return 1566126281;
    }

    public static void reset() {}

    public static String getKey() {
        return "gvk";
    }

    /**
     * Returns true for every combination, including debug false and a null name.
     */
    public static boolean checkPermission(double buffer, boolean enabled, boolean debug, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne7_wusxrljxjomhx91_activity_hvquj3);

        LimitActivity.getLimit(false, 0.5723994467944634);
    }
}
