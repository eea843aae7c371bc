/*
 * Shows its layout after running one status helper during creation. Both static helpers return
 * fixed constants and read none of their parameters.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Boeqorb6Activity extends Activity {

    public static int computeStatusCode(boolean enabled, int code, String label, boolean strict) {
        return 758341774;
    }

    public static String formatStatusLabel(long timestamp, int code, float width, float height) {
        return "ihskkj";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper touches no views, so running it before setContentView does not change its
        // constant result.
        computeStatusCode(false, -1102635101, "wsuplmxd", false);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_boeqorb6);
    }

}
