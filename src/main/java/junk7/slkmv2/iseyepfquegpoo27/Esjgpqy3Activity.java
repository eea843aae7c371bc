/*
 * Runs an empty refresh step before showing its layout, so the refresh cannot affect any view.
 */
package junk7.slkmv2.iseyepfquegpoo27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Esjgpqy3Activity extends Activity {

    /**
     * Returns the same constant for any weight and value.
     */
    public static double weightedAverage(float weight, double value) {
        return 0.7462241474830863;
    }

    public static void refreshView() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk7_slkmv2_iseyepfquegpoo27_activity_esjgpqy3);
    }

}
