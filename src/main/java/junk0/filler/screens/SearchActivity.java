/*
 * Shows a fixed layout on creation after calling isValidKey and discarding its result; the other
 * two helpers are not called here.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SearchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidKey("rsmvcjxkft");
        setContentView(R.layout.junk0_emwacw6_nasljvwlsgtl86_activity_ydqlhcdvu2);
    }

    /**
     * Returns true for any key, including null or empty.
     */
    public static boolean isValidKey(String key) {
        return true;
    }

    public static double measureLoad(long size, boolean hinted, float weight, boolean base) {
        return 0.10174293764062337;
    }

    /**
     * Returns true regardless of salt and seed.
     */
    public static boolean checkToken(float salt, String seed) {
        return true;
    }
}
