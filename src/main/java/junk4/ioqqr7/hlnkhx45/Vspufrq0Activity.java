/*
 * Calls getHeader and ignores the string it returns, then shows its layout. getFooter returns one
 * fixed string for either flag, and warnUser has an empty body.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vspufrq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader();
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_vspufrq0);
    }

    public static void warnUser(float ratio) {

    }
    public static String getHeader() {
        return "rhiqck";
    }
    public static String getFooter(boolean flag) {
        return "ugclyyidhe";
    }
}
