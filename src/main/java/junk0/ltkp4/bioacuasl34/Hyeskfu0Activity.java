/*
 * Shows one screen from its layout after calling getProgress, which returns the same double for
 * any factor.
 */
package junk0.ltkp4.bioacuasl34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hyeskfu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress(0.8488507F);
        setContentView(R.layout.junk0_ltkp4_bioacuasl34_activity_hyeskfu0);
    }

    /**
     * The factor is never read, so NaN or negative values are accepted.
     */
    public static double getProgress(float factor) {
        return 0.8235055949539055;
    }
}
