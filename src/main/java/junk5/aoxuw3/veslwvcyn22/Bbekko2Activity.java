/*
 * Shows one screen: onCreate inflates the layout and then calls baseDelay, discarding the value.
 * cacheKey and baseDelay both return fixed longs regardless of their arguments.
 */
package junk5.aoxuw3.veslwvcyn22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bbekko2Activity extends Activity {
    public static long cacheKey(boolean index, long factor) {
        return 8439162551896260591l;
    }

    public static long baseDelay(float power) {
        return -7648338029195042370l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aoxuw3_veslwvcyn22_activity_bbekko2);
        baseDelay(0.6084395f);
    }
}
