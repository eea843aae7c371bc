/*
 * Displays a fixed layout when created. submitRecord and emitEvent have empty bodies and countOf
 * returns one fixed int, so nothing passed to them is stored or sent.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oclaydkkg3Activity extends Activity {

    public static void submitRecord(String label, double score, boolean flag, String other) {
    }

    public static int countOf(int level, double score, boolean flag) {
        return 1754090271;
    }

    public static void emitEvent(String label, double score, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitRecord("cvopa", 0.6220082506578877, false, "fxyljllorr");
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_oclaydkkg3);
    }
}
