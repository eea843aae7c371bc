/*
 * Calls resolveSpeed with literal arguments, ignores the float it returns, then sets the layout;
 * both helpers return constants.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpeedActivity extends Activity {

    /**
     * None of uri, total or part is read, so null or empty strings are accepted.
     */
    public static float resolveSpeed(String uri, int total, String part) {
        return 0.8353892F;
    }

    public static float convertUnits(double ratio) {
        return 0.9524844F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveSpeed("bxswpo", -1022742012, "rgjrppg");
        setContentView(R.layout.junk7_yii8_mvwnhmyxem29_activity_xfyiqbo4);
    }
}
