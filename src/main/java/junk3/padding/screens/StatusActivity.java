/*
 * Android screen that calls isActive in onCreate and then loads its layout. isActive always
 * reports true, and formatLabel returns one fixed string for any factor and confidence.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StatusActivity extends Activity {

    public static boolean isActive() {
        return true;
    }

    public static String formatLabel(float factor, float confidence) {
        return "rhwyghpx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusActivity.isActive();

        setContentView(R.layout.junk3_llg9_vjkcue82_activity_laakmtagy3);
    }
}
