/*
 * An activity that calls isReady, which always returns true, and ignores the answer before setting
 * a fixed layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        isReady();

        setContentView(R.layout.junk3_bpcbm4_agasseong76_activity_uvnjjsot0);
    }
}
