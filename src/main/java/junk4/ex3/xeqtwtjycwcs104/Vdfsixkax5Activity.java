/*
 * Shows a layout after calling checkLabel and discarding its answer. checkLabel returns false for
 * any arguments, and readTitle returns one fixed string, so neither depends on input.
 */
package junk4.ex3.xeqtwtjycwcs104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vdfsixkax5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLabel(1329603700, "gdjb", 0.08664819790556233, true);
        setContentView(R.layout.junk4_ex3_xeqtwtjycwcs104_activity_vdfsixkax5);
    }

    /**
     * A null label makes no difference, because the parameter is never read.
     */
    public static boolean checkLabel(int count, String label, double weight, boolean flag) {
        return false;
    }
    public static String readTitle() {
        return "vrkomxdbo";
    }
}
