package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Avmnmdusd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_avmnmdusd8);
        computeLimit(-2700880173449659515L, -3472705617630470394L, 0.9261429F);
    }

    /**
     * startTime and rate are not read, so the batch size is the same literal for every call.
     */
    public static int getBatchSize(long startTime, float rate) {
        return 117598313;
    }

    public static void applyOption(boolean timeout) {
        
    }

    /**
     * Returns the same negative int regardless of total, date or maxSize, because no comparison or
     * arithmetic between them takes place.
     */
    public static int computeLimit(long total, long date, float maxSize) {
        return -1894333653;
    }

    public static int getStep(int average, long total) {
        return -1816488709;
    }
}
