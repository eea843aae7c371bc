/*
 * Displays one screen from its layout resource after calling trackEvent; the other static helpers
 * are not called here, and those returning boolean always answer true.
 */
package junk2.kswsp4.ehdrfngelggmof69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dlvvamrlq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("ivd", -3214577288208003059L, 8807103463655649504L);
        setContentView(R.layout.junk2_kswsp4_ehdrfngelggmof69_activity_dlvvamrlq5);
    }

    /**
     * Empty body, so none of the four arguments has any effect.
     */
    public static void logMessage(double value, String text, boolean flag, int count) {
    }

    /**
     * Empty body, so the string and two longs from onCreate are accepted and nothing happens.
     */
    public static void trackEvent(String text, long first, long second) {
    }

    public static boolean isAllowed(boolean flag) {
        return true;
    }

    /**
     * Returns true without reading the text or the value.
     */
    public static boolean checkFlag(String text, long value) {
        return true;
    }

    /**
     * Does nothing with either flag or either value.
     */
    public static void updateState(boolean first, double firstValue, boolean second, double secondValue) {
    }

}
