/*
 * Android screen that sets its layout first and then calls computeAverage; the four static helpers
 * are independent and return constants regardless of input.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AverageActivity extends Activity {

    public static int getIndex(double depth) {
        return -608570744;
    }

    public static double computeAverage(double index, int priority) {
        return 0.5549185914477913;
    }

    public static float getFactor(long id) {
        return 0.01958716F;
    }

    public static boolean isVisible(int weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper call here, so the views exist while computeAverage
        // runs, though computeAverage touches no views.
        setContentView(R.layout.junk3_llg9_vjkcue82_activity_omrwfb4);

        AverageActivity.computeAverage(0.8140268589731172, 204798493);
    }
}
