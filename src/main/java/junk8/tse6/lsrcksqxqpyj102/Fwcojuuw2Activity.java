package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwcojuuw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_fwcojuuw2);
    }

    public static void logMetrics(double latency, int load, double fixedValue) {
        
    }

    public static String getLabel() {
        return "vdeulsta";
    }

    public static int getCount(boolean overrideCache) {
        return 1506022158;
    }

    /**
     * Returns a negative constant whatever referenceNanos holds, so the value does not change with
     * time.
     */
    public static int getOffset(long referenceNanos) {
        return -349099170;
    }
}
