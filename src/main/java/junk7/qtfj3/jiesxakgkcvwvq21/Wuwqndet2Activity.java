/*
 * Wuwqndet2Activity only calls super.onCreate and sets its layout; onCreate calls none of its
 * static methods. Each of those methods ignores its arguments and returns a constant, such as true
 * from isEnabled for any flags.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wuwqndet2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_wuwqndet2);
    }

    public static int readCode( long rowId, boolean enable,   long progress, float yuv) {
        return -354827515;
    }

    public static long readStamp(double degrees, int ipInt, boolean status, boolean fromTouch) {
        return -3209800463546113942L;
    }

    public static boolean isEnabled( long end, boolean needDelay,   long wait,  boolean forward_or_inverse) {
        return true;
    }

    public static int readLevel() {
        return -804987877;
    }
}
