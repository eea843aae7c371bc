/*
 * Shows one screen: onCreate only runs the platform setup and inflates the layout. discount
 * returns one fixed float whatever it receives.
 */
package junk5.aoxuw3.veslwvcyn22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Laxyit1Activity extends Activity {
    public static float discount(float frequency, String distance, long factor, long density) {
        return 0.17015898f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aoxuw3_veslwvcyn22_activity_laxyit1);
    }
}
