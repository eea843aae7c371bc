/*
 * Shows its layout and then joins two strings through a static helper. The scoring, hashing and
 * labeling helpers also return fixed values, so none of them depends on its inputs.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wtwhore7Activity extends Activity {

    public static double scoreText(String text, float weight, long timestamp) {
        return 0.038348841311672155;
    }

    /**
     * Neither string nor weight is read, so null fields or NaN weights still give the same
     * constant string.
     */
    public static String joinFields(String first, String second, double firstWeight, double secondWeight) {
        return "hvjranbfx";
    }

    public static int hashRecord(float weight, long id, String text, long timestamp) {
        return -391593791;
    }

    public static String labelForLevel(float level) {
        return "ajhvpymfwe";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_wtwhore7);
        joinFields("gqbmaon", "onepilhx", 0.47745703790028116, 0.28224998458377826);
    }

}
