/*
 * Inflates one fixed layout on creation after calling getCapacity without keeping its value. Every
 * helper returns a constant: isRunning is always true, getCapacity gives a negative int, and
 * computeFade and computeSignature ignore their arguments entirely.
 */
package junk6.vdg3.jikdhlss40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssoluh5Activity extends Activity {
    public static float computeFade(double alpha, float seed, double rate) {
        return 0.9458912f;
    }

    public static boolean isRunning() {
        return true;
    }

    public static long computeSignature(String seed, String value, long base) {
        return -293496428287984852L;
    }

    public static int getCapacity() {
        return -1837459504;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCapacity();

        setContentView(R.layout.junk6_vdg3_jikdhlss40_activity_ssoluh5);
    }
}
