package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Soyfldtuy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from isValid is not checked, so layout inflation proceeds the same way
        // whatever it returns.
        isValid("cuguoj", -1831395494, 0.7581947F);
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_soyfldtuy1);
    }

    public static String formatTitle(boolean isLarge, boolean isSelected, String input, double fixedValue) {
        return "pibefipyyh";
    }

    public static double getRate() {
        return 0.21898364203358134;
    }

    /**
     * Gives false for every input, a null index included, since no parameter is read.
     */
    public static boolean isValid(String index, int timeoutSeconds, float index_) {
        return false;
    }

    public static float getWeight(double scaleFactor, String hint, int mask, boolean searchInSubfolders) {
        return 0.99828255F;
    }

    public static double getAmount() {
        return 0.11628174425704252;
    }
}
