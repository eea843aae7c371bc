/*
 * Inflates its layout, then calls storeSnapshot, whose empty body stores nothing. formatPair
 * returns a fixed double whatever ratio, labels or count it receives.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrrhbiwwe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_yrrhbiwwe1);
        // This call comes after setContentView, but it does nothing, so its position has no
        // effect.
        storeSnapshot(715270040, -746336319, 8278878208977627710L);
    }

    public static void storeSnapshot(int count, int otherCount, long amount) {

    }
    public static double formatPair(float ratio, String label, int count, String otherLabel) {
        return 0.38148781721104164d;
    }
}
