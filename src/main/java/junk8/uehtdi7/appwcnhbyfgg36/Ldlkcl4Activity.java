package junk8.uehtdi7.appwcnhbyfgg36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldlkcl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.30817288F, 0.3858977216584356, 0.5830636F, 306355798820557114L);
        setContentView(R.layout.junk8_uehtdi7_appwcnhbyfgg36_activity_ldlkcl4);
    }

    public static float getRatioValue(boolean name, long base, long price) {
        return 0.23906404F;
    }

    public static double getBalance() {
        return 0.3896574474076;
    }

    /**
     * No arithmetic is done on weight, input, target or balance, so the result cannot overflow or
     * become NaN, even with extreme arguments.
     */
    public static double computeTotal(float weight, double input, float target, long balance) {
        return 0.3568101638891442;
    }

    /**
     * Returns a fixed negative long for every flag combination and every group, null included.
     */
    public static long getNonce(boolean status, String group, boolean isValid) {
        return -5150347207899554741L;
    }
}
