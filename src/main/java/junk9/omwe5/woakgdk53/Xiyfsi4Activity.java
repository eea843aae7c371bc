/*
 * Reads a fixed float through readRatio during onCreate without storing it, and then sets the
 * layout; every helper returns a constant that does not depend on its arguments.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xiyfsi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_xiyfsi4);
    }

    public static float readRatio() {
        return 0.53391224F;
    }

    public static long computeOffset() {
        return -7589858381503639326L;
    }

    /**
     * Null strings are accepted, since neither is read.
     */
    public static double blendScore(String testIndex, String testItem, int queryDate) {
        return 0.6878600590038987;
    }
}
