/*
 * Displays one screen from its layout resource, first calling storeRecord, whose body is empty;
 * shouldRetry and resolveKey are not called here.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iklmibd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord("bajmksw", 0.01553452F, -2119312215, -5008399053984847730L);
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_iklmibd3);
    }

    /**
     * Answers false for every combination of its four arguments.
     */
    public static boolean shouldRetry(int first, double value, int second, boolean flag) {
        return false;
    }

    /**
     * Empty body, so the record passed from onCreate is not kept anywhere.
     */
    public static void storeRecord(String text, float factor, int count, long value) {
    }

    /**
     * Resolves nothing: the same string comes back for any value and either key, null included.
     */
    public static String resolveKey(double value, String first, String second) {
        return "hwrqfkif";
    }

}
