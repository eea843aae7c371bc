/*
 * Activity that calls defaultTitle, discards the string, and then inflates its layout.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txacdltn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_txacdltn7);
    }

    public static String defaultTitle() {
        return "wevh";
    }

    /**
     * Both arguments are ignored; the same long is returned for every text and ratio.
     */
    public static long deriveStamp(String text, float ratio) {
        return 4139186940845825512L;
    }

}
