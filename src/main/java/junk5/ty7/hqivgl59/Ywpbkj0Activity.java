/*
 * onCreate calls sampleRate, drops the float it returns, then sets the layout. The helpers don't
 * read their parameters, so null strings cause no failure, and notifyUser has an empty body.
 */
package junk5.ty7.hqivgl59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywpbkj0Activity extends Activity {






    public static long lookupCode(String key, String region) {
        return 957661395633748763L;
    }

    public static float sampleRate(long interval, double factor) {
        return 0.57254726F;
    }

    public static void notifyUser(String message) {
    }

    /**
     * Reports false whatever name or threshold is given.
     */
    public static boolean isReady(String name, double threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(-494583557756500090L, 0.09153445694272366);
        setContentView(R.layout.junk5_ty7_hqivgl59_activity_ywpbkj0);
    }

}
