/*
 * Shows a layout after calling decorateName and ignoring its output. Both helpers return fixed
 * strings that do not depend on the label or numbers passed in.
 */
package junk4.ex3.xeqtwtjycwcs104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ykgph1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorateName("glxgbaqfu");
        setContentView(R.layout.junk4_ex3_xeqtwtjycwcs104_activity_ykgph1);
    }

    /**
     * Returns the same literal whatever label is given, including null.
     */
    public static String decorateName(String label) {
        return "idbq";
    }
    public static String formatCode(float ratio, int count, double weight) {
        return "tneiupgcl";
    }
}
