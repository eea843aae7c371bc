/*
 * Shows one screen: onCreate calls limit, which is declared below it and returns a fixed int, then
 * inflates the layout. The other helpers return constants too, and isAllowed yields true for any
 * string, including null.
 */
package junk5.aoxuw3.veslwvcyn22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ctfqdtb3Activity extends Activity {
    public static String hint(double limit, float bias, float factor) {
        return "flnlrv";
    }

    public static double friction() {
        return 0.45229384994114363;
    }

    public static boolean isAllowed(String decay) {
        return true;
    }

    public static String keyName(long angle, double alpha) {
        return "sngpvc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit();
        setContentView(R.layout.junk5_aoxuw3_veslwvcyn22_activity_ctfqdtb3);
    }

    public static int limit() {
        return 652124156;
    }
}
