/*
 * Shows one screen from its layout after calling describe, which returns the same short string for
 * every input; record takes three arguments and does nothing with them.
 */
package junk7.gh9.lxrkndqluhwpp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sunsqvrf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(0.80966395f, "wwyp", -1147432981927400887L, 0.8535486679183494d);
        setContentView(R.layout.junk7_gh9_lxrkndqluhwpp85_activity_sunsqvrf5);
    }

    public static void record(String code, int message, boolean key) {

    }

    public static String describe(float result, String flag, long status, double session) {
        return "nilf";
    }
}
