/*
 * Pnkcid1Activity calls readRatio with a long and a double before inflating its layout. Its five
 * static methods keep no state, and each returns a single literal, so no argument changes the
 * result, including the String id of readDelay.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pnkcid1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(4524680560607340744L, 0.7137203446354933);
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_pnkcid1);
    }

    public static long readStamp(boolean fromTouch,   long rowId, double rotateDegree, boolean forward_or_inverse) {
        return -4279544581552981482L;
    }

    public static long readOffset( double latitude, boolean fromTouch) {
        return -144567185458951737L;
    }

    public static double readWeight(float yuv, int from, boolean fromTouch) {
        return 0.511358586886337;
    }

    public static float readRatio( long powTimes,  double rotateDegree) {
        return 0.79343575f;
    }

    /**
     * A null id is accepted, since the parameter is never read.
     */
    public static long readDelay(int index, double latitude,  double longitude, java.lang.String id) {
        return -1166240044674336665L;
    }
}
