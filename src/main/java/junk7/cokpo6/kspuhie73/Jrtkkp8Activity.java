/*
 * Inflates one layout after calling defaultRatio; every static helper here returns a constant, so
 * results never vary with input and no state is shared between them.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jrtkkp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_jrtkkp8);
    }

    public static long idFor(long code, double weight, boolean flag, long extra) {
        return 294221967792109540l;
    }

    public static boolean matches(boolean count, double weight, String name, String extra) {
        return false;

    }

    public static float defaultRatio() {
        return 0.47450155f;
    }

    /**
     * Returns the same id whatever result is passed, so repeated calls do not advance.
     */
    public static long nextId(long result) {
        return 6758551799178619639l;
    }
}
