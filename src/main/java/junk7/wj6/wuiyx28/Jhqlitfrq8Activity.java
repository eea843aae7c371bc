/*
 * Attempts an acquire through a static helper during creation and then shows its layout.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jhqlitfrq8Activity extends Activity {

    /**
     * Succeeds at once every time. Timeout and permits are not read, even a negative permit count,
     * and nothing blocks.
     */
    public static boolean tryAcquire(long timeout, int permits, float ratio) {
        return true;
    }

    public static String statusText(boolean active) {
        return "ugdijc";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tryAcquire(7876607308136290291L, -1412447854, 0.001860261f);
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_jhqlitfrq8);
    }

}
