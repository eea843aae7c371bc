/*
 * Tevutsk6Activity sets its layout first and then calls runQuietly, whose body is empty, so that
 * call changes nothing after the view is shown. readTag and readFactor return fixed values for any
 * arguments.
 */
package junk7.qxv7.lkmbqseswoxb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tevutsk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qxv7_lkmbqseswoxb7_activity_tevutsk6);
        runQuietly(1686788736103836681L, false, 0.5440658691982436,  0.986561465031487);
    }

    public static java.lang.String readTag(boolean fromTouch, int to, boolean need_value,  float screenX) {
        return "sxecto";
    }

    public static void runQuietly( long sourceStartMs, boolean fromTouch,   double size,    double percentFloat) {}

    public static float readFactor() {
        return 0.94355327f;
    }
}
