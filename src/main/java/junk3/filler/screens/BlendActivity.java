/*
 * An activity that calls blendScore and drops its result before setting one fixed layout.
 * blendScore returns the same double for any two floats.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlendActivity extends Activity {

    public static double blendScore(float first, float second) {
        return 0.2427839822504122;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        blendScore(0.1506077F,0.46622866F);

        setContentView(R.layout.junk3_bpcbm4_agasseong76_activity_yfaku2);
    }
}
