/*
 * An Activity that inflates its layout and then resolves a name from fixed arguments through a
 * single static helper.
 */
package junk7.alnk0.nuwyfhcvd105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnaqc4Activity extends Activity {
    /**
     * Returns one fixed string; amount, amount1 and message are never read, so a null amount1
     * causes no error.
     */
    public static String resolveName(float amount, String amount1, long message) {
        return "rhegto";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_alnk0_nuwyfhcvd105_activity_rnaqc4);
        // Called after setContentView, once the views exist.
        resolveName(0.6765979F, "olcra", -5372870417879980907L);
    }
}
