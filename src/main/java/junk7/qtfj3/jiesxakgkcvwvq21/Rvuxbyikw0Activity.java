/*
 * Rvuxbyikw0Activity calls readStamp before setting its layout. All five static methods keep no
 * state and return constants; readStamp, for instance, gives the same long whether status is true
 * or false. The no-argument methods isReady and readDelay return the same value on every call.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvuxbyikw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp(0.9927924f, false);
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_rvuxbyikw0);
    }

    public static long readStamp(float y,  boolean status) {
        return -7143129805807246672L;
    }

    public static float readRatio(long fr, int frameRate,  boolean bool) {
        return 0.23976415f;
    }

    public static java.lang.String readTag(int ipInt, double percentFloat) {
        return "oqagsgh";
    }

    public static boolean isReady() {
        return true;
    }

    public static long readDelay() {
        return 1995665693546359274L;
    }
}
