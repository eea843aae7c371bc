/*
 * Dispatches an update through a static helper during creation, then shows its layout. The
 * remaining helpers return fixed numbers or true.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Desfwwde2Activity extends Activity {

    public static float smoothValue(float value, double factor) {
        return 0.49946612f;
    }

    public static boolean isOnline() {
        return true;
    }

    public static int countRetries(long timestamp, int limit, double backoff) {
        return -454098363;
    }

    public static int mapRange(float value) {
        return -1966449219;
    }

    /**
     * The body is empty, so a start later than end, as in the onCreate call, is neither checked
     * nor rejected.
     */
    public static void dispatchUpdate(double value, int code, long start, long end) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchUpdate(0.6092204077847788, -56859363, 3484695525057169283L, -8358047316095703872L);
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_desfwwde2);
    }

}
