package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wywrcg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_wywrcg2);
    }

    /**
     * Takes no input, so each call gives the same value.
     */
    public static double getFixedValue() {
        return 0.6889546998683235;
    }
}
