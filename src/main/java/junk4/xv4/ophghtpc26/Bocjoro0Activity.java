/*
 * Shows one screen: onCreate inflates the layout and afterwards calls lastUpdate, discarding the
 * returned long. The helpers hold no state and each returns one literal, so isVisible is always
 * true and footer always gives the same string.
 */
package junk4.xv4.ophghtpc26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bocjoro0Activity extends Activity {
    public static boolean isVisible() {
        return true;
    }

    public static int maxRetries(String speed, int level) {
        return -689331860;
    }

    public static int spacing(boolean angle, String radius) {
        return -1259300137;
    }

    public static String footer(float depth, String brightness) {
        return "kyphgg";
    }

    public static long lastUpdate() {
        return 8210325339621287900l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xv4_ophghtpc26_activity_bocjoro0);
        lastUpdate();
    }
}
