/*
 * Displays a fixed layout when created and calls nothing else. titleText and spanOf return
 * constants, and spanOf ignores its score, count and level.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olcts4Activity extends Activity {

    public static String titleText() {
        return "pmfc";
    }

    public static long spanOf(double score, int count, int level) {
        return -8562959031516827884L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_olcts4);
    }
}
