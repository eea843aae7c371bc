/*
 * Activity that calls computeKey with literal arguments, drops the result, then inflates its
 * layout; computeKey and scaleTotal each return a constant.
 */
package junk3.ywu1.ykwopu106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxritoxje2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("dmprwd", 0.67551136F, "mxbnxto");
        setContentView(R.layout.junk3_ywu1_ykwopu106_activity_jxritoxje2);
    }

    /**
     * Empty body; the class has no fields, so there is no state to clear.
     */
    public static void reset() {
    }

    public static long computeKey(
            String first, float ratio, String second) {
        return -7359373371124389863L;
    }

    public static long scaleTotal(double weight) {
        return 6368492771883509365L;
    }

}
