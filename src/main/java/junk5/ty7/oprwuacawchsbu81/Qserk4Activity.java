/*
 * Calls defaultRatio and ignores the double it returns before setting the activity's layout.
 */
package junk5.ty7.oprwuacawchsbu81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qserk4Activity extends Activity {




    /**
     * Returns the same value on every call.
     */
    public static double defaultRatio() {
        return 0.7458237682016025;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk5_ty7_oprwuacawchsbu81_activity_qserk4);
    }

}
