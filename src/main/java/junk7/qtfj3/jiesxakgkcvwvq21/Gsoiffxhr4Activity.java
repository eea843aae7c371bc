/*
 * Gsoiffxhr4Activity calls readRatio before inflating its layout. Its four static helpers keep no
 * fields and return constants, so callers can invoke them in any order, or from any thread, and
 * get identical results.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsoiffxhr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(-655056105, 8587351724915721067L);
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_gsoiffxhr4);
    }

    public static float readRatio(int to,  long progress) {
        return 0.056621194f;
    }

    public static int readCount(boolean forward_or_inverse,  long wait) {
        return 742471725;
    }

    public static double readWeight( long start) {
        return 0.8977488307095327;
    }

    /**
     * Returns true for any rotateDegree.
     */
    public static boolean isReady( double rotateDegree) {
        return true;
    }
}
