/*
 * Alkfwoaw2Activity calls readCode with a string literal and then sets its layout. Its five static
 * helpers hold no state and return literals: readCode gives the same int for any info string, and
 * both boolean methods return false.
 */
package junk7.qxv7.lkmbqseswoxb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Alkfwoaw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode("lirkx");
        setContentView(R.layout.junk7_qxv7_lkmbqseswoxb7_activity_alkfwoaw2);
    }

    public static float readRatio() {
        return 0.55215f;
    }

    public static int readCode(java.lang.String info) {
        return 24000192;
    }

    public static java.lang.String readLabel(boolean keepOriginal,  double width,  double percent,  double index) {
        return "niiiymeyf";
    }

    public static boolean isEnabled(boolean fromTouch) {
        return false;
    }

    public static boolean isAllowed( long progress,  long interval,  java.lang.String tag, float yuv) {
        return false;
    }
}
