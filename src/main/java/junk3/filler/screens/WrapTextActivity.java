/*
 * An activity that calls wrapText and drops its result before setting a fixed layout as its
 * content view. Each static helper returns a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WrapTextActivity extends Activity {

    public static String wrapText(String value) {
        return "vihi";
    }

    public static long lastUpdate() {
        return -8902959998893798924L;
    }

    /**
     * Returns true for every key, range and pattern.
     */
    public static boolean matchesPattern(String key, int start, int end, String pattern) {
        return true;
    }

    public static long startOffset() {
        return 1684862580554903621L;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        wrapText("cpk");

        setContentView(R.layout.junk3_bpcbm4_agasseong76_activity_ulisa5);
    }
}
