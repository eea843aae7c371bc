/*
 * An activity that calls isActive, which always returns false, and ignores the result before
 * inflating its layout.
 */
package junk1.tqdvc9.fdagyoniiehsvr39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ewbmkap3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk1_tqdvc9_fdagyoniiehsvr39_activity_ewbmkap3);

    }

    public static boolean isActive() {
        return false;
    }
}
