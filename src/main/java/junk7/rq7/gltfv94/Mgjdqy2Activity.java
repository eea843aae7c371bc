/*
 * Runs a totals helper with fixed arguments during creation and then shows its layout. The helpers
 * keep no state between calls.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgjdqy2Activity extends Activity {

    public static boolean shouldRetry(long timestamp, boolean force, float level, double ratio) {
        return false;
    }

    /**
     * The body is empty, so no totals are stored or changed.
     */
    public static void updateTotals(int count, double amount) {
    }

    public static String buildMessage(int code, double amount, long timestamp) {
        return "vhbdupqh";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTotals(-1106986056, 0.7005771143244923);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_mgjdqy2);
    }

}
