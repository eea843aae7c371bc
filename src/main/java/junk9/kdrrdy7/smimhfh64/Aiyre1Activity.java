/*
 * Screen whose onCreate calls sampleLevel, then inflates its layout.
 */
package junk9.kdrrdy7.smimhfh64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Aiyre1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        sampleLevel();

        setContentView(R.layout.junk9_kdrrdy7_smimhfh64_activity_aiyre1);
    }
    /**
     * Returns the same double on every call; no state is read.
     */
    public static double sampleLevel() {
        return 0.9692524360579869;
    }

}
