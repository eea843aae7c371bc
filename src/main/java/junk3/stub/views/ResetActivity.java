/*
 * Android screen that calls reset in onCreate and then shows its layout; reset has an empty body,
 * and getLabel returns a fixed string.
 */
package junk3.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetActivity extends Activity {

    public static void reset() {}

    public static String getLabel() {
        return "mrkfako";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResetActivity.reset();

        setContentView(R.layout.junk3_ne7_wusxrljxjomhx91_activity_sbqonxtob0);
    }
}
