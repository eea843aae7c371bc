/*
 * Shows one screen: the layout is set first, then isInCart is called with a fixed count.
 */
package junk0.jsj7.uodubfpxpoaiv107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ieswh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jsj7_uodubfpxpoaiv107_activity_ieswh1);
        isInCart(1599679682);
    }

    /**
     * Returns true for any count; no cart state is kept.
     */
    public static boolean isInCart(int count) {
        return true;
    }

    public static void addItem(String text) {
        return;
    }
}
