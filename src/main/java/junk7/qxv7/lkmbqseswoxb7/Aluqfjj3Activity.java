/*
 * Aluqfjj3Activity calls readRatio with a boolean, a string and a double before showing its
 * layout. The static methods keep no fields and return constants, so readRatio gives 0.7169012f
 * for any inputs and readLevel gives the same int for every id.
 */
package junk7.qxv7.lkmbqseswoxb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aluqfjj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(false, "rcw", 0.3946918673699076);
        setContentView(R.layout.junk7_qxv7_lkmbqseswoxb7_activity_aluqfjj3);
    }

    public static float readRatio(boolean status,  java.lang.String tag,  double longitude) {
        return 0.7169012f;
    }

    public static long readDelay() {
        return 8641597271308197671L;
    }

    public static java.lang.String readTag( double rotateDegree,   long offset,  boolean and, boolean resetHttp) {
        return "gjcpfl";
    }

    public static java.lang.String readLabel( long end, int first, int angle) {
        return "ysnohpau";
    }

    public static int readLevel( long gapSize, int id) {
        return 867696091;
    }
}
