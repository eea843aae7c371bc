/*
 * Calls countActive, which always returns the same negative int, and then inflates its layout; no
 * state is kept.
 */
package junk9.qfuwtv7.ijeltlacnbmpa98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dduujyjc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countActive();
        setContentView(R.layout.junk9_qfuwtv7_ijeltlacnbmpa98_activity_dduujyjc1);
    }

    public static int countActive() {
        return -892830667;
    }
}
