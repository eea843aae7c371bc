/*
 * onCreate calls normalizeRatio with a fixed float and drops the result before setting the layout.
 * Each static helper returns a constant or does nothing, whatever its arguments.
 */
package junk5.ty7.oprwuacawchsbu81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqutq3Activity extends Activity {

    public static String titleFor(String name) {
        return "sfuao";
    }


    /**
     * The ratio argument is not read, so every input gets the same float back.
     */
    public static float normalizeRatio(float ratio) {
        return 0.55028325F;
    }

    /**
     * The body is empty, so the value, flags and timestamp are not stored anywhere.
     */
    public static void recordMetric(double value, boolean persistent, boolean aggregated, long timestamp) {

    }

    public static float scaleValue(long base, boolean clamped, float factor) {
        return 0.8147293F;
    }

    public static double estimateCost(double amount, boolean discounted, boolean taxed) {
        return 0.12868313876500803;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeRatio(0.69003993F);
        setContentView(R.layout.junk5_ty7_oprwuacawchsbu81_activity_cqutq3);
    }

}
