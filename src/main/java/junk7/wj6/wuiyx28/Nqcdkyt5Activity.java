package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Checks a level during creation and then shows its layout.
 */
public class Nqcdkyt5Activity extends Activity {

    /**
     * Returns true for any level, NaN included.
     */
    public static boolean isActive(float level) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.8861828f);
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_nqcdkyt5);
    }

}
