/*
 * Sets the layout and then calls mixLabels, which returns a constant without reading its strings;
 * since it holds no state, the order of the two steps does not matter.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxkbtk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_yxkbtk3);
        mixLabels("hfbwuhrxyg", "laficcygy", 0.09028578F);
    }

    public static float mixLabels(String userThread, String defaultQuantity, float cType) {
        return 0.882494F;
    }
}
