/*
 * On creation, calls getToken and then shows its layout; getPriority, getToken and getScreenTitle
 * return constants, and reportValue does nothing, so none of them depends on input or shared
 * state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {
    public static int getPriority(String name, long start, long end, float weight) {
        return -1006131511;
    }

    public TokenActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // The result of getToken is dropped, so the name, scope and count passed here change
        // nothing.
        getToken("eouu", false, "tfj", (-1889585023));


        setContentView(R.layout.junk9_xo5_fsgoxv65_activity_oijxgr4);
    }
    public static long getToken(String name, boolean refresh, String scope, int count) {
        return -1904873466392822758L;
    }
    public static void reportValue(double value) {
    }
    public static String getScreenTitle() {
        return "sditvb";
    }
}
