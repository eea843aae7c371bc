/*
 * Displays one screen from its layout resource after calling getBase and ignoring the float; the
 * other helpers are not called here.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vttogj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBase();
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_vttogj0);
    }

    /**
     * Returns one fixed int for any factor and flag.
     */
    public static int pickColor(float factor, boolean flag) {
        return 401833802;
    }

    public static boolean isOpen(int count, long value) {
        // Any long XORed with itself is 0, so this is true for every input; for value 5, 5 ^ 5 =
        // 0. The count is not read.
        return (value ^ value) == 0;
    }

    /**
     * Same positive long for any f.
     */
    public static long makeToken(float f) {
        return 935549516252747252L;
    }

    public static float getBase() {
        return 0.46851903F;
    }

    /**
     * Every index maps to the same int.
     */
    public static int mapIndex(int index) {
        return 1538782564;
    }

}
