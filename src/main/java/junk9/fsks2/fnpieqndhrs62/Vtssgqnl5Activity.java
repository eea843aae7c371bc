package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vtssgqnl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_vtssgqnl5);
        getScaledValue(5556486971718392217L);
    }

    public static double getScaledValue(long userId) {
        return 0.20784528620713116;
    }

    public static long getBaseTime(float scale, float scaleFactor, long unit) {
        return 6267288464818569844L;
    }

    /**
     * skipFailed, count and result are not read, so a zero count causes no division and the same
     * value is returned.
     */
    public static double computeAverage(boolean skipFailed, long count, double result) {
        return 0.9644381079078677;
    }
}
