/*
 * Shows its layout and then fetches a fixed greeting string. The index picker and the state reset
 * read nothing.
 */
package junk7.wj6.wuiyx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wfvupfepp4Activity extends Activity {

    /**
     * Gives the same negative index for any size, zero included.
     */
    public static int pickIndex(boolean random, int size) {
        return -1618321001;
    }

    public static String greetingText() {
        return "khykyvio";
    }

    public static void resetState() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wj6_wuiyx28_activity_wfvupfepp4);
        greetingText();
    }

}
