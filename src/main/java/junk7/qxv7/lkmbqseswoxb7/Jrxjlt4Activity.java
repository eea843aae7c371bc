/*
 * Jrxjlt4Activity calls readTag with a long before setting its layout. The static methods share no
 * state: runQuietly and runSilently have empty bodies, and readTag, readWeight and readCode each
 * return one literal whatever they are given.
 */
package junk7.qxv7.lkmbqseswoxb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jrxjlt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag(-5955709796970157593L);
        setContentView(R.layout.junk7_qxv7_lkmbqseswoxb7_activity_jrxjlt4);
    }

    public static java.lang.String readTag( long sourceStartMs) {
        return "nahgjl";
    }

    public static void runQuietly( double longitude, float volume) {}

    public static void runSilently( float percentInt, boolean forward_or_inverse,  float yuv,  double latitude) {}

    public static double readWeight(int ipInt, double longitude) {
        return 0.3655880548052497;
    }

    public static int readCode( boolean fromTouch,   boolean enable,  java.lang.String info) {
        return -2090891871;
    }
}
