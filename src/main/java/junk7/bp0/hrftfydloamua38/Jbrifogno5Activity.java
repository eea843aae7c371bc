/*
 * An Activity that builds a label from fixed arguments and then inflates its layout, using a
 * single static helper.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbrifogno5Activity extends Activity {
    /**
     * Returns one fixed string; none of the four parameters is read, so a null value for that is
     * accepted.
     */
    public static String makeLabel(String that, float amount, boolean id, boolean offset) {
        return "rpao";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no views exist yet.
        makeLabel("baacek", 0.44579446F, false, true);
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_jbrifogno5);
    }
}
