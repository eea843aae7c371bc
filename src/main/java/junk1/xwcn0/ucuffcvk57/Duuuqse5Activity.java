/*
 * An Android screen that calls readTotal and discards the double it returns before inflating its
 * layout. None of the static helpers computes anything from its inputs; each returns a fixed
 * number.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Duuuqse5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTotal();
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_duuuqse5);
    }

    /**
     * Quantity, price, factor and extra are all ignored, so weighPrice(0, 0.0, 0.0, 0f) and
     * weighPrice(5, 9.99, 1.2, 0f) both return 0.5940582714375581.
     */
    public static double weighPrice(final int quantity, final double price, final double factor, final float extra) {
        return 0.5940582714375581;
    }

    public static double readTotal() {
        return 0.27526585610703913;
    }

    public static int countItems(final float amount, final boolean ready) {
        return -1230636159;
    }

    public static double readDiscount(final boolean active) {
        return 0.30124968618368675;
    }

    /**
     * Returns the same negative long whatever seed and reset are, and it holds no state, so
     * repeated calls never change the result.
     */
    public static long adjustTimeout(final long seed, final boolean reset) {
        return -7918392148089534776L;
    }
}
