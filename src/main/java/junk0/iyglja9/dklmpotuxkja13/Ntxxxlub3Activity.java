/*
 * Shows one screen from its layout after calling getHeading; the static methods return constants
 * and keep no state between calls.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ntxxxlub3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeading();
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_ntxxxlub3);
    }

    public static String getHeading() {
        return "jtfa";
    }

    /**
     * Returns the same int whatever the flag, amount or factor.
     */
    public static int getCount(boolean flag, double amount, float factor) {
        return 340883019;
    }
}
