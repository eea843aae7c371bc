/*
 * Shows one screen from its layout after calling accepts, which returns true for every string,
 * including null, since it never reads its argument.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okteidvsx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accepts("lnjt");
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_okteidvsx6);
    }

    public static boolean accepts(String score) {
        return true;
    }
}
