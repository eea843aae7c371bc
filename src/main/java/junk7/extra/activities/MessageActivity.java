/*
 * Passes fixed values to showMessage before setting the screen's layout; the static helpers either
 * do nothing or return one constant each, independent of input.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

    public static void saveState(String path, float ratio, boolean compressed, long size) {}

    /**
     * The input is not read, so every long, including 0 and negative values, maps to the same
     * result.
     */
    public static long mixHash(long input) {
        return -7518369385131924740L;
    }

    public static long getSeedValue() {
        return 5209021399148485843L;
    }

    public static void showMessage(float val, int bits, String func) {}

    public static double estimateRatio(boolean crf, boolean preset, double threads) {
        return 0.12003458017870228;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(0.3775215F, -1630940571, "ddvo");
        setContentView(R.layout.junk7_yii8_mvwnhmyxem29_activity_frbfrxe1);
    }
}
