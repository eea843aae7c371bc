package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvbqg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(4503355610967330517L, -7728687613629411645L);
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_fvbqg3);
    }

    public static float scaleFactor(String size, int factor, int bpm) {
        return 0.14815366F;
    }

    /**
     * Neither long is read, so the result is the same literal for any quantity and multiplier, and
     * no overflow or sign handling is involved.
     */
    public static double ratio(long quantity, long multiplier) {
        return 0.4723960752702845;
    }
}
