/*
 * An Android screen that calls showNotice with fixed text before setting its layout.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bwgscn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("eatnihp", 0.1444895523785159, "scf");
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_bwgscn1);
    }

    /**
     * Empty body, so nothing is displayed or stored for any text, amount or name.
     */
    public static void showNotice(final String text, final double amount, final String name) {

    }
}
