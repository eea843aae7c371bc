/*
 * Mmqqcsyo2Activity calls readStamp(true) and then sets its layout in onCreate. Every static
 * method here ignores its parameters and returns a constant, so readStamp gives the same long for
 * true or false.
 */
package junk7.qhko6.hliyesqlgrxgoh83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mmqqcsyo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp(true);
        setContentView(R.layout.junk7_qhko6_hliyesqlgrxgoh83_activity_mmqqcsyo2);
    }

    public static long readStamp(boolean Whether) {
        return -7062333234294748504L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int readLevel(int to, float screenY, double rotateDegree) {
        return -1546885913;
    }

    /**
     * Returns false for any combination of arguments.
     */
    public static boolean isAllowed(long total, long progress, boolean and, float volume) {
        return false;
    }
}
