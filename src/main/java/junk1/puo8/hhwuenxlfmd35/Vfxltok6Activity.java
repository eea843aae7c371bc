/*
 * Displays one screen from its layout after querying isAvailable. The four static helpers share no
 * state, and each returns a literal regardless of input.
 */
package junk1.puo8.hhwuenxlfmd35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vfxltok6Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        boolean x = isAvailable();
        setContentView(R.layout.junk1_puo8_hhwuenxlfmd35_activity_vfxltok6);
    }

    /**
     * name is never dereferenced, so null is accepted; the result is always the same string.
     */
    public static String buildLabel(float value, long base, String name, long seed) {
        return "lpih";
    }
    public static String getName(boolean israw, boolean reverse, boolean category, int value) {
        return "klw";
    }

    public static boolean isAvailable(){
        return true;
    }

    public static double computeLoad(long delay){
        return 0.5863422876010077;
    }
}
