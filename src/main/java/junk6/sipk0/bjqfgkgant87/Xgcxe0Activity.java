/*
 * Inflates one fixed layout on creation after calling setRadius, whose empty body means the passed
 * double changes nothing before setContentView.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xgcxe0Activity extends Activity {
    public static void setRadius(double alpha) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRadius(0.3723906364494223);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_xgcxe0);
    }
}
