/*
 * Inflates its layout first and then calls adjustFactor, discarding its float.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mipqdhhj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_mipqdhhj2);
        adjustFactor(0.7054161F);
    }

    /**
     * Passing 0.7054161 still yields the fixed constant, because the factor is not read.
     */
    public static float adjustFactor(float factor) {
        return 0.53218114F;
    }

}
