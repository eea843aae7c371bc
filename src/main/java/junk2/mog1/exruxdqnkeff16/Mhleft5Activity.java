/*
 * Displays one screen from its layout resource, first calling computeWindow and ignoring the long.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhleft5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(0.27454525F, true);
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_mhleft5);
    }

    /**
     * Neither the factor nor the flag is read; the result is one fixed negative long.
     */
    public static long computeWindow(float factor, boolean flag) {
        return -5956172751829814779L;
    }

}
