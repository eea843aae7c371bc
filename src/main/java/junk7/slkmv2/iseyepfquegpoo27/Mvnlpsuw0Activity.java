/*
 * Parses a fixed offset string during creation before showing its layout.
 */
package junk7.slkmv2.iseyepfquegpoo27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvnlpsuw0Activity extends Activity {

    /**
     * The text is never parsed, so null or malformed text returns the same float and bad input
     * cannot raise an exception.
     */
    public static float parseOffset(String text, float scale, double base, boolean signed) {
        return 0.21915919f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseOffset("ryif", 0.68203837f, 0.6121687280259286, true);
        setContentView(R.layout.junk7_slkmv2_iseyepfquegpoo27_activity_mvnlpsuw0);
    }

}
