/*
 * Android screen that reads getVersion in onCreate before setting its layout; the four static
 * helpers share nothing and return constants.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VersionActivity extends Activity {

    /**
     * The factor argument does not influence the returned factor.
     */
    public static float computeFactor(boolean flag, float factor, int index) {
        return 0.27630454F;
    }

    public static float computeWeight(boolean enabled, boolean flag, int count, double limit) {
        return 0.15597242F;
    }

    public static int getVersion() {
        return 48199704;
    }

    /**
     * Returns the same negative code for any enabled and ratio.
     */
    public static int getCode(boolean enabled, double ratio) {
        return -801450746;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VersionActivity.getVersion();

        setContentView(R.layout.junk3_llg9_vjkcue82_activity_cqidtmlvb1);
    }
}
