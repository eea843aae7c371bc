/*
 * Shows one screen: the layout is set, then openTopic runs with fixed arguments; all five static
 * methods are stateless and return constants or nothing.
 */
package junk0.jsj7.uodubfpxpoaiv107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qyjoceqdg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jsj7_uodubfpxpoaiv107_activity_qyjoceqdg2);
        openTopic(1786761721, "jkwdionua", "vqcreaw", -522784828);
    }

    public static double getRatio() {
        return 0.18619861501627055;
    }

    /**
     * Returns at once; both strings may be null since none of the arguments is read.
     */
    public static void openTopic(int count, String text, String otherText, int otherCount) {
        return;
    }

    public static float getScore(double amount) {
        return 0.46208435F;
    }

    public static void showHint(float factor) {
        return;
    }

    public static int getRelevance(float factor, double amount) {
        return 814419562;
    }
}
