/*
 * Shows one screen from its layout after calling getCondition; the four static methods each return
 * one constant, so repeated calls give the same result.
 */
package junk0.ltkp4.bioacuasl34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vcfpe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCondition(true, 0.84809786F, 0.8172124064473876);
        setContentView(R.layout.junk0_ltkp4_bioacuasl34_activity_vcfpe3);
    }

    public static float getTemperature(double amount, double otherAmount, String text) {
        return 0.6418663F;
    }

    public static String getCondition(boolean flag, float factor, double amount) {
        return "lkj";
    }

    /**
     * Returns the same long for any texts, count and amount, null texts included.
     */
    public static long getForecastTime(String text, int count, String otherText, double amount) {
        return 6427538595922196847L;
    }

    public static long getTimestamp() {
        return 1434031696339851590L;
    }
}
