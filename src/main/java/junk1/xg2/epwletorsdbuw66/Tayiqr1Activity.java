/*
 * An Activity that passes a negative base and a small ratio to applyDelta, whose body is empty,
 * then sets its layout. getIndex returns a fixed negative int for any flag and ratio.
 */
package junk1.xg2.epwletorsdbuw66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tayiqr1Activity extends Activity {
    public static int getIndex(boolean flag, float ratio) {
        return -311695841;
    }

    public static void applyDelta(long base, float ratio) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(-1531587248957368924L, 0.031037688f);
        setContentView(R.layout.junk1_xg2_epwletorsdbuw66_activity_tayiqr1);
    }
}
