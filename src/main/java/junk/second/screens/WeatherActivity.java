/*
 * Calls getTemperature, which always returns the same double, then shows its layout; the result is
 * discarded.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeatherActivity extends Activity {
    public static double getTemperature() {
        return 0.25924083568390266d;
    }

    public WeatherActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        getTemperature();
        setContentView(R.layout.junk9_ysppcn5_vsrpqynwfolxok24_activity_nejqana3);
    }
}
