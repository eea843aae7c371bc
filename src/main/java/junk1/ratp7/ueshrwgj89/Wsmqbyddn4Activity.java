/*
 * An activity that inflates its layout and then calls readDelta, which returns a fixed float that
 * onCreate discards.
 */
package junk1.ratp7.ueshrwgj89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wsmqbyddn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ratp7_ueshrwgj89_activity_wsmqbyddn4);

        readDelta();
    }

    public static float readDelta() {
        return 0.32417F;
    }
}
