/*
 * Runs an empty buffer-clearing step before showing its layout. The report and pattern helpers
 * return fixed results.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smgieukqv0Activity extends Activity {

    public static String formatReport(long timestamp, double value, int count) {
        return "srgurelyx";
    }

    public static void clearBuffer() {
    }

    /**
     * Returns false for any text and range, even null text or a start after end, because nothing
     * is read.
     */
    public static boolean matchesPattern(String text, int start, int end) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_smgieukqv0);
    }

}
