package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Siyty0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordStatus("vwmxchvbm", -422075219);
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_siyty0);
    }

    public static void recordStatus(String param, int min) {
        
    }

    /**
     * Returns one fixed float for any minValue and textAlignment.
     */
    public static float getFactor(int minValue, float textAlignment) {
        return 0.15388042F;
    }
}
