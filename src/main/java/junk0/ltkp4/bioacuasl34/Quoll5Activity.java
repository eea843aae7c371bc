/*
 * Shows one screen: the layout is set, then getLatitude is called; all five static methods ignore
 * their arguments and return constants or return at once.
 */
package junk0.ltkp4.bioacuasl34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Quoll5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ltkp4_bioacuasl34_activity_quoll5);
        getLatitude(0.8501846620496443);
    }

    public static double getLatitude(double amount) {
        return 0.04921393151829789;
    }

    public static float getZoomLevel(int count, String text) {
        return 0.4966902F;
    }

    /**
     * Returns at once without reading the value or flag.
     */
    public static void centerMap(long value, boolean flag) {
        return;
    }

    /**
     * Returns a negative long for any inputs.
     */
    public static long getDistance(double amount, boolean flag, double otherAmount) {
        return -4790830118651263767L;
    }

    public static float getBearing(long value, float factor) {
        return 0.51263005F;
    }
}
