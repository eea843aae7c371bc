/*
 * Displays a fixed layout when created. The string helpers never inspect their label: isBlank
 * returns true and lengthCode returns one number even for empty or null input, while logMessage
 * does nothing.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijhdjict5Activity extends Activity {

    public static boolean checkToken(boolean flag, String label, long stamp) {
        return false;
    }

    public static boolean isBlank(String label) {
        return true;
    }

    public static int lengthCode(String label) {
        return 1181946672;
    }

    public static void logMessage(String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthCode("hdxwpig");
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_ijhdjict5);
    }
}
