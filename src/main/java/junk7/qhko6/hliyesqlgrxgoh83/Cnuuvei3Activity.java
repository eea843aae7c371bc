/*
 * Cnuuvei3Activity shows a single layout when it is created. Its static helpers hold no state, and
 * each returns a fixed literal, so their results never depend on the arguments or on the order of
 * calls.
 */
package junk7.qhko6.hliyesqlgrxgoh83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cnuuvei3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and the framework throws if onCreate
        // returns without calling it.
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk7_qhko6_hliyesqlgrxgoh83_activity_cnuuvei3);
    }

    public static String readLabel() {
        return "topfewpxtb";
    }

    public static int readCount() {
        return -1729320200;
    }

    public static String readCode(int index, long value, boolean and, float volume) {
        return "wpxx";
    }

    public static boolean isReady() {
        return true;
    }
}
