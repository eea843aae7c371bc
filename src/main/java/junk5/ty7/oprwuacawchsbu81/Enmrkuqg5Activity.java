/*
 * Sets a layout when created, after calling defaultTimestamp and ignoring the constant it returns.
 */
package junk5.ty7.oprwuacawchsbu81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Enmrkuqg5Activity extends Activity {




    /**
     * Returns the same negative long on every call.
     */
    public static long defaultTimestamp() {
        return -7820455777222345811L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTimestamp();
        setContentView(R.layout.junk5_ty7_oprwuacawchsbu81_activity_enmrkuqg5);
    }

}
