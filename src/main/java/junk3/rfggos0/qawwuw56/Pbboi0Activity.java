/*
 * Only inflates its layout in onCreate. applyFlag does nothing with its argument, isReady always
 * reports true, and neither is invoked here.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbboi0Activity extends Activity {
    public static void applyFlag(boolean value) {
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_pbboi0);
    }
}
