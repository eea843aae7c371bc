package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbxgbotxp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_lbxgbotxp6);
    }

    /**
     * Takes no input and returns the same constant on each call.
     */
    public static long getDuration() {
        return 1270349453262477677L;
    }
}
