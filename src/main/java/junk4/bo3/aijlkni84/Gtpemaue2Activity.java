/*
 * Activity that sets its layout, then calls readTag and drops the returned string.
 */
package junk4.bo3.aijlkni84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gtpemaue2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bo3_aijlkni84_activity_gtpemaue2);
        readTag();
    }

    public static String readTag() {
        return "yhquflvkf";
    }

    /**
     * Empty body; no flag is stored, since the class has no fields.
     */
    public static void toggleFlag(
            boolean flag, int count) {
    }

}
