/*
 * Shows one screen from its layout resource; onCreate first calls a helper whose fixed result
 * leaves no trace on the screen.
 */
package junk7.cokpo6.kspuhie73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bujhk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("vusgwbadit", "epk");
        setContentView(R.layout.junk7_cokpo6_kspuhie73_activity_bujhk3);
    }

    /**
     * Both arguments are ignored, so null text is harmless.
     */
    public static int hashLabel(String text, String extra) {
        return 875957204;
    }
}
