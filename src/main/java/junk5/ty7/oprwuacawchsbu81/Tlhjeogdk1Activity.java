/*
 * Calls tagFor with a fixed id and name, ignores the string it returns, then sets the layout.
 */
package junk5.ty7.oprwuacawchsbu81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tlhjeogdk1Activity extends Activity {

    /**
     * The result does not depend on base, factor or mixed, so every call gives the same seed.
     */
    public static long deriveSeed(long base, float factor, boolean mixed) {
        return 4046954836413206054L;
    }

    public static String tagFor(int id, String name) {
        return "igm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(989144967, "fihjnjvyf");
        setContentView(R.layout.junk5_ty7_oprwuacawchsbu81_activity_tlhjeogdk1);
    }

}
