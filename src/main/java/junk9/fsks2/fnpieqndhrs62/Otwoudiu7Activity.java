package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otwoudiu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_otwoudiu7);
        // Runs after setContentView, so anything it does happens once the view hierarchy is in
        // place, and nothing from it is kept for later lifecycle callbacks.
        scheduleTask(0.27901232F, -3197761046325075406L, 0.10221577F, 2398004664591019784L);
    }

    public static boolean isActive(double minValue) {
        return true;
    }

    public static void scheduleTask(float maxValue, long average, float parameter,
                                    long total) {
        
    }
}
