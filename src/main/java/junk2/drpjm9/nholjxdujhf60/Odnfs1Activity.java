/*
 * Displays one screen from its layout resource after calling parseTimestamp with a count and a
 * string and dropping the long it yields; getPriority and isValid are not called here.
 */
package junk2.drpjm9.nholjxdujhf60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odnfs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp(1159465956, "efilgm");
        setContentView(R.layout.junk2_drpjm9_nholjxdujhf60_activity_odnfs1);
    }

    /**
     * The text is never parsed: the same negative long comes back for any count or string,
     * including null.
     */
    public static long parseTimestamp(int count, String text) {
        return -7527073075068892677L;
    }

    public static int getPriority() {
        return -845775173;
    }

    /**
     * True for every count and flag.
     */
    public static boolean isValid(int count, boolean flag) {
        return true;
    }

}
