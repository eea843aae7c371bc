/*
 * Displays one screen from its layout after calling computeLevel. computeLevel returns 0.5279746f
 * without reading base, delay or name, so a null name does not throw.
 */
package junk1.puo8.hhwuenxlfmd35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thgqw0Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        float h = computeLevel(0.19326454f, 0.3810378859996698, "wnubqokbw");
        setContentView(R.layout.junk1_puo8_hhwuenxlfmd35_activity_thgqw0);
    }

    public static float computeLevel(float base, double delay, String name) {
        return 0.5279746f;
    }
}
