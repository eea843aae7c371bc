/*
 * An activity that calls configureFlags with literal values before inflating its layout.
 * configureFlags, flushCache and recordMark have empty bodies, while checkBound and scaleWeight
 * return fixed values whatever they receive.
 */
package junk1.sho1.wickjvbar70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sklqdvfm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlags(1861875428, false, true, -1546423290);

        setContentView(R.layout.junk1_sho1_wickjvbar70_activity_sklqdvfm4);

    }

    /**
     * Returns true for any pair of arguments, even a NaN secretKey, because neither argument is
     * read.
     */
    public static boolean checkBound(final boolean varG, final double secretKey) {
        return true;
    }

    public static double scaleWeight(final boolean resume, final int input3) {
        return 0.14348294057447275;
    }

    public static void flushCache() {
    }

    public static void recordMark(final boolean idx, final long id) {
    }

    public static void configureFlags(final int bias, final boolean proxy, final boolean guard, final int score) {
    }
}
