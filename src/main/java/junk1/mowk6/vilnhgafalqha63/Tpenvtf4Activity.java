/*
 * Displays one screen from its layout after reading getLevel. Both static getters return
 * constants, so size in onCreate is always -1155168850.
 */
package junk1.mowk6.vilnhgafalqha63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpenvtf4Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int size = getLevel();
        setContentView(R.layout.junk1_mowk6_vilnhgafalqha63_activity_tpenvtf4);
    }

    public static int getLevel() {
        return -1155168850;
    }

    public static double getAlpha()
    {
         return 0.1953474845035632;
    }
}
