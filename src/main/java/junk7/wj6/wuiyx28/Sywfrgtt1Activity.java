/*
 * Compares two fixed names during creation and then shows its layout. The other four helpers also
 * return constants.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sywfrgtt1Activity extends Activity {

    public static float sampleWeight(long start, String label, long end) {
        return 0.54182374f;
    }

    public static int quantize(double value, double step) {
        return 1925415146;
    }

    /**
     * Returns the same negative int for any pair, including equal or null strings, because neither
     * string is read.
     */
    public static int compareNames(String first, String second) {
        return -1785352661;
    }

    public static int flagToCode(boolean flag) {
        return -913347760;
    }

    public static int compareStamps(long first, long second) {
        return 700775466;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareNames("dajfam", "mffuuoosmq");
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_sywfrgtt1);
    }

}
