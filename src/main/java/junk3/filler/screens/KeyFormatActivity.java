/*
 * An activity that calls formatKey and discards the string before setting one fixed layout as its
 * content view. Each helper returns a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyFormatActivity extends Activity {

    public static long packRange(float start, float end, boolean active, boolean active2) {
        return -4941451909601068800L;
    }

    public static int maxAttempts() {
        return -217909380;
    }

    /**
     * Gives the same string for every id and index.
     */
    public static String formatKey(long id, int index) {
        return "knxvlux";
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        formatKey(-3334015521785564134L,994988799);

        setContentView(R.layout.junk3_bpcbm4_agasseong76_activity_rytlxn4);
    }
}
