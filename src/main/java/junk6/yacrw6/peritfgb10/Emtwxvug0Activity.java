/*
 * An Activity that computes a scale value and then inflates its layout when created. The static
 * scaleValue ignores its inputs and yields a constant.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Emtwxvug0Activity extends Activity {
    /**
     * Returns the same double for any token, interest or amount, so a null token is accepted.
     */
    public static double scaleValue(String token, double interest, float amount) {
        return 0.9942901169285205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is evaluated before setContentView, so no views exist yet when it runs.
        scaleValue("kmvyt", 0.2730371865655894, 0.402026F);
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_emtwxvug0);
    }
}
