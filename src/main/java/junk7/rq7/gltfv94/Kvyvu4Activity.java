/*
 * Runs an empty counter-reset helper during creation before showing its layout.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvyvu4Activity extends Activity {

    /**
     * Returns true for any index and entry, null included, because neither is read.
     */
    public static boolean checkEntry(int index, String entry) {
        return true;
    }

    public static void resetCounters(long timestamp, float level) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(8237162927489180743L, 0.35336775f);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_kvyvu4);
    }

}
