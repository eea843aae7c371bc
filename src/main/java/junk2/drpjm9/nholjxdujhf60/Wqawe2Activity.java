/*
 * Displays one screen from its layout resource, first calling findIndex and ignoring the int it
 * returns.
 */
package junk2.drpjm9.nholjxdujhf60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wqawe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex(false, "xcehdnrfj");
        setContentView(R.layout.junk2_drpjm9_nholjxdujhf60_activity_wqawe2);
    }

    /**
     * No search happens; the same positive int comes back for any flag and text, null included.
     */
    public static int findIndex(boolean flag, String text) {
        return 956093061;
    }

}
