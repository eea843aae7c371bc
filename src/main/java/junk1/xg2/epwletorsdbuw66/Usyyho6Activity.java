/*
 * An Activity that scores a fixed name with getScore, discards the float and sets its layout. Each
 * static helper returns a constant whatever its input, and isReady is false even when force is
 * true.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Usyyho6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore("trdwtb");
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_usyyho6);
    }

    public static float getScore(String name) {
        return 0.66482556f;
    }

    public static float getWeight(int index, double scale, boolean flag) {
        return 0.39286613f;
    }

    public static float getOpacity(String name) {
        return 0.34091306f;
    }

    public static boolean isReady(float ratio, boolean force) {
        return false;
    }
}
