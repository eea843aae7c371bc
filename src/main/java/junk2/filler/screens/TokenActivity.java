/*
 * An activity that calls makeToken and discards the long it returns, then sets a fixed layout as
 * its content view. Every helper either has an empty body or returns one constant.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {

    public static double calcRatio(String title, double value, String name) {
        return 0.6806671165604888;
    }

    /**
     * Returns the same long for every weight, factor, name and seed, so every token is the same.
     */
    public static long makeToken(float weight, double factor, String name, long seed) {
        return -2435613050855805852L;
    }

    public static void logMessage(float level, long timestamp, float progress, String key) {}

    public static boolean isWithin(double value, int limit) {
        return false;
    }

    public static double normalizeValue(double value) {
        return 0.09634652959578471;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        makeToken(0.52134585F,0.45736564654312406,"edgsu",-8767647454817960484L);

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_oekip0);
    }
}
