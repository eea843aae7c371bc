/*
 * Shows one screen: onCreate calls bufferSize with fixed arguments, keeps nothing, and inflates
 * the layout. isEnabled always yields true, and bufferSize always yields the same negative int.
 */
package junk4.ww3.bwwibr9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbqrcdue5Activity extends Activity {
    public static boolean isEnabled(long index, int threshold, String factor, float factor2) {
        return true;
    }

    public static int bufferSize(float buffer, boolean active, int radius) {
        return -1506556510;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bufferSize(0.8532275f, false, 1586350888);
        setContentView(R.layout.junk4_ww3_bwwibr9_activity_lbqrcdue5);
    }
}
