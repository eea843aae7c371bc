/*
 * Shows one screen from its layout after calling idFor; its three static helpers return constants,
 * so the id, code and label never depend on the arguments given.
 */
package junk7.flvqo8.vwxtmgyqxtwpu48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pydusjgba3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idFor(0.09759158f, true, 0.073536575f, 0.6428117f);
        setContentView(R.layout.junk7_flvqo8_vwxtmgyqxtwpu48_activity_pydusjgba3);
    }

    public static long idFor(float x, boolean flag, float y, float z) {
        return -3520384154330310358l;
    }

    public static int codeFor(int value, double weight) {
        return -1038885974;
    }

    /**
     * A null result still yields the same label.
     */
    public static String labelFor(String result) {
        return "quuod";
    }
}
