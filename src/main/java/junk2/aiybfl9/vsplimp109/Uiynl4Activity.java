/*
 * An Android screen that calls drawLegend, which does nothing, before inflating its layout. The
 * drawing helpers draw nothing on any view.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uiynl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawLegend(0.095075846f, 0.76283777f, "eknufulf", "yopkme");
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_uiynl4);
    }

    /**
     * The same count comes back for every rate, offset and value.
     */
    public static int countSeries(final int rate, final int offset, final String value) {
        return 1884810654;
    }

    /**
     * Empty body, so no bars are drawn whatever the arguments.
     */
    public static void drawBars(final boolean enabled, final double step, final int total, final float offset) {

    }

    public static void drawLegend(final float level, final float min, final String key, final String status) {

    }
}
