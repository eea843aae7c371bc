/*
 * Displays one screen. onCreate runs the base setup, calls buildMessage, then inflates the layout.
 * Both static helpers return fixed literals and share no state.
 */
package junk1.lhduo9.lumnmpeaqxfqy79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrewgbmfc5Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String x = buildMessage(0.45559555f, 5156991212669103276l, 216094999);
        setContentView(R.layout.junk1_lhduo9_lumnmpeaqxfqy79_activity_rrewgbmfc5);
    }

    /**
     * The result does not depend on confidence, duration or reference.
     */
    public static String buildMessage(float confidence, long duration, int reference) {
        return "oteorjg";
    }

    public static boolean isEnabled() {
        return false;
    }
}
