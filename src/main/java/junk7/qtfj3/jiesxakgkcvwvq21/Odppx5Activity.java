/*
 * Odppx5Activity calls isAllowed with two longs, a boolean and an int, and then sets its layout.
 * isAllowed returns false and readLabel returns a fixed string, whatever they are passed.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odppx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-3484515756289287761L, -6680795163711039929L, false, -28260608);
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_odppx5);
    }

    public static java.lang.String readLabel(double degrees) {
        return "hdhrxa";
    }

    public static boolean isAllowed(long start,  long extra, boolean fromTouch, int localTotal) {
        return false;
    }
}
