/*
 * Sets up an Android screen that calls fetchTimestamp on creation and then inflates its layout.
 */
package junk2.mqsku0.kxeofk31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kyqkb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp();
        setContentView(R.layout.junk2_mqsku0_kxeofk31_activity_kyqkb1);
    }

    /**
     * Returns one fixed long on every call, with no input and no clock read.
     */
    public static long fetchTimestamp() {
        return -4381721628074418492L;
    }
}
