/*
 * Wyomqrg0Activity runs isEnabled with four arguments before setting its layout. isEnabled returns
 * true and readWeight returns a fixed double, and neither reads its parameters or any field.
 */
package junk7.qhko6.hliyesqlgrxgoh83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wyomqrg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true, true,
            0.22643538101256022, false);
        setContentView(R.layout.junk7_qhko6_hliyesqlgrxgoh83_activity_wyomqrg0);
    }

    public static double readWeight(float volume) {
        return 0.8390532992609967;
    }

    public static boolean isEnabled(boolean keepOriginal,  boolean and, double percentFloat, boolean resetHttp) {
        return true;
    }
}
