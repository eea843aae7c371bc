/*
 * Inflates one fixed layout on creation, then calls adjustSpeed, whose body is empty, so running
 * it after setContentView has no effect either way.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htcgqflnf4Activity extends Activity {
    public static void adjustSpeed(int count, double value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_htcgqflnf4);

        adjustSpeed(490671044, 0.4586095890122325);
    }
}
