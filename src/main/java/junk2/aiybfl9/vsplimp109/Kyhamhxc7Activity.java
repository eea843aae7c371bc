/*
 * An Android screen that only inflates its layout. The static helpers beside it return constants
 * or do nothing.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kyhamhxc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_kyhamhxc7);
    }

    /**
     * Returns the same negative value for any total, urgency or key, null included.
     */
    public static int readPriority(final long total, final boolean urgent, final String key) {
        return -2104749466;
    }

    public static boolean isLoaded() {
        return true;
    }

    /**
     * Empty body, so count and name are not stored.
     */
    public static void saveLabel(final int count, final String name) {

    }
}
