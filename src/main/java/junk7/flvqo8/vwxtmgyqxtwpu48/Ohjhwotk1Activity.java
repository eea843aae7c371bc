/*
 * Inflates one layout after calling isReady, which is always false; matches also always refuses
 * and accepts always agrees, whatever the arguments.
 */
package junk7.flvqo8.vwxtmgyqxtwpu48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohjhwotk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_flvqo8_vwxtmgyqxtwpu48_activity_ohjhwotk1);
    }

    public static boolean isReady() {
        return false;

    }

    /**
     * Never reads its arguments, so NaN ratios still give false.
     */
    public static boolean matches(float full, long first, float ratio, long second) {
        return false;

    }

    public static boolean accepts(double result, long id, float ratio, boolean flag) {
        return true;
    }
}
