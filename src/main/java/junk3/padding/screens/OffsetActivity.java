/*
 * An activity that calls applyOffset, whose body is empty, before setting one fixed layout as its
 * content view. The other helpers either return constants or do nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

    /**
     * Returns true for any bounds or count, even when low exceeds high.
     */
    public static boolean isSafe(float low, int count, float high) {
        return true;
    }

    public static long sessionId() {
        return 4469086423402215720L;
    }

    public static void applyOffset(float offset, int index) {}

    public static String tagFor(double first, float scale, double second) {
        return "wtwx";
    }

    public static void recordTick(boolean active, long timestamp) {}

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        applyOffset(0.83063143F,-1092844451);

        setContentView(R.layout.junk3_egudm7_ibjmoxnll55_activity_ccaitobey0);
    }
}
