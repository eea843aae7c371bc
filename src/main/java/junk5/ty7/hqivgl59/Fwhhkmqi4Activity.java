/*
 * Shows one fixed layout when the activity is created, then calls a static check and ignores its
 * result.
 */
package junk5.ty7.hqivgl59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwhhkmqi4Activity extends Activity {

    /**
     * Returns true for every input, because none of the four parameters is read.
     */
    public static boolean checkEnabled(int id, boolean enabled, long timestamp, int flags) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ty7_hqivgl59_activity_fwhhkmqi4);
        checkEnabled(112097146, false, 1828969442678401626L, -280835071);
    }

}
