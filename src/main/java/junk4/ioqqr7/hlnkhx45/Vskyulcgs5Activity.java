/*
 * Calls emitPulse, whose body is empty, then inflates its layout. openChannel, countRetries and
 * scaleGain each return a literal, so their results never vary between calls.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vskyulcgs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitPulse(0.5191372969407447d, 485229060);
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_vskyulcgs5);
    }

    public static void emitPulse(double weight, int count) {

    }
    public static long openChannel(boolean flag) {
        return 6663350087123757121L;
    }
    public static int countRetries() {
        return 824291498;
    }
    /**
     * The weight and ratio are never multiplied or otherwise combined, and the same double comes
     * back for any pair.
     */
    public static double scaleGain(double weight, float ratio) {
        return 0.797340627897605d;
    }
}
