/*
 * An Activity that only inflates its layout on creation. Its single static check is not invoked
 * there.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yihuddve2Activity extends Activity {
    /**
     * False for every duration and mode.
     */
    public static boolean isDisabled(long duration, boolean mode) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout once the superclass has been set up.
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_yihuddve2);
    }
}
