/*
 * An activity that calls setThreshold, whose body is empty, and then sets one fixed layout as its
 * content view. The other helpers each return a constant unrelated to their arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThresholdActivity extends Activity {

    public static long hashDouble(double value) {
        return 5134264634334724602L;
    }

    public static double ratioOf(long numerator, long denominator) {
        return 0.7419139570914198;
    }

    public static String buildMessage(boolean active, String title, boolean active2) {
        return "tyamqpplt";
    }

    /**
     * Ignores base, factor, min and max and returns one constant long.
     */
    public static long computeDelay(double base, float factor, long min, long max) {
        return 4511732885517523869L;
    }

    public static void setThreshold(float threshold) {}

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        setThreshold(0.6143326F);

        setContentView(R.layout.junk3_bpcbm4_agasseong76_activity_wgcxomqp1);
    }
}
