/*
 * Presents one screen: onCreate calls isReady, drops the result and inflates the layout. The five
 * static helpers each return one constant regardless of input and touch no shared state, so
 * callers get identical values on every call.
 */
package junk4.ww3.bwwibr9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mepxct2Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static float alpha(String type) {
        return 0.73543894f;
    }

    public static double threshold(String tag, int threshold, int depth, String label) {
        return 0.5669401453512484;
    }

    public static String title() {
        return "gtpemu";
    }

    public static double progress(float velocity) {
        return 0.1740010366446546;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_ww3_bwwibr9_activity_mepxct2);
    }
}
