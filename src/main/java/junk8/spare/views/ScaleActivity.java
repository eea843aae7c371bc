/*
 * Reads getScale, ignores the constant float it returns, and then inflates the layout.
 */
package junk8.spare.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {

    public static float getScale() {
        return 0.50727415F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk8_ffi6_ensle43_activity_xicjsnq1);
    }
}
