/*
 * An Activity that builds a message from a fixed input and then inflates its layout. Both helpers
 * are static and hold no state.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufobosqd7Activity extends Activity {
    /**
     * Both longs are ignored and nothing is recorded.
     */
    public static void recordInterval(long number, long other) {

    }

    /**
     * Returns a constant whatever obj is, so a null argument raises no error.
     */
    public static String buildMessage(String obj) {
        return "bxke";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This happens before the layout is set, so there are no views it could update.
        buildMessage("lkdslerfnl");
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_ufobosqd7);
    }
}
