/*
 * An Android screen that runs checkAccess with a fixed user string before setting its layout. The
 * result is dropped, so the same layout appears whatever it returns, and each helper returns a
 * constant or does nothing.
 */
package junk1.xmiid3.essrjtewtrng0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Slstjqj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(false, "gteifljhtm");
        setContentView(R.layout.junk1_xmiid3_essrjtewtrng0_activity_slstjqj3);
    }

    public static void resetAnimation(final float duration) {

    }

    /**
     * Returns false for every verified flag and every user, null included, because neither
     * argument is used.
     */
    public static boolean checkAccess(final boolean verified, final String user) {
        return false;
    }

    /**
     * A zero height causes no division here, since the same double comes back for any width,
     * height and mode.
     */
    public static double measureRatio(final float width, final float height, final String mode) {
        return 0.23176714140668309;
    }

    public static float scaleValue(final boolean enabled, final float factor) {
        return 0.49195975f;
    }

    public static long hashValue(final float score) {
        return 9182511564035068017L;
    }
}
