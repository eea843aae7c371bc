/*
 * Activity that calls buildCode with two literal ints and a ratio, discards the string, then sets
 * its layout; each helper returns a constant.
 */
package junk4.bo3.aijlkni84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbwcxuqvo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(1910431288, -1849753437, 0.018597662F);
        setContentView(R.layout.junk4_bo3_aijlkni84_activity_nbwcxuqvo1);
    }

    /**
     * Converts nothing: the ratio is ignored and one long is returned.
     */
    public static long convertUnit(float ratio) {
        return 5278695572834138875L;
    }

    public static String buildCode(
            int first, int second, float ratio) {
        return "kofkiot";
    }

    /**
     * Same short string on every call.
     */
    public static String defaultLabel() {
        return "cyu";
    }

}
