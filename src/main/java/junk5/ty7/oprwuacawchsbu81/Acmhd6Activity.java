/*
 * Calls buildMessage and drops its string, then sets the layout. The helpers return constants
 * without reading their arguments, and clearCache has an empty body, so the class holds and
 * changes no state.
 */
package junk5.ty7.oprwuacawchsbu81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acmhd6Activity extends Activity {


    public static double calculateTotal(float amount, String currency) {
        return 0.4051415413276285;
    }

    /**
     * Title, body and both flags are ignored, so the same string comes back for every call.
     */
    public static String buildMessage(String title, String body, boolean urgent, boolean silent) {
        return "mmhesichl";
    }

    public static void clearCache() {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("mstqpudwj", "lgunysu", true, false);
        setContentView(R.layout.junk5_ty7_oprwuacawchsbu81_activity_acmhd6);
    }

}
