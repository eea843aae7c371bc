/*
 * Inflates one fixed layout on creation after calling showMessage, whose body is empty. The other
 * helpers return constants regardless of their arguments, so buildTitle and buildSubtitle always
 * give the same strings.
 */
package junk6.rrbq7.eycljsosp110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxttg5Activity extends Activity {
    public static void showMessage(float alpha, int delta, String label, float scale) {}

    public static String buildSubtitle(double scale, boolean enabled, float threshold) {
        return "xkv";
    }

    /**
     * Gives the same value for all sixteen combinations of the four flags.
     */
    public static int countFlags(boolean a, boolean b, boolean c, boolean d) {
        return 197461825;
    }

    public static String buildTitle(double a, double b, double c, boolean d) {
        return "minjgjt";
    }

    public static double getScore() {
        return 0.966492289150422;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage(0.34968257f, 1281767095, "kwarj", 0.05664748f);

        setContentView(R.layout.junk6_rrbq7_eycljsosp110_activity_rxttg5);
    }
}
