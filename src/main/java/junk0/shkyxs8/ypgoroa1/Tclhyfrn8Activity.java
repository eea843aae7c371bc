/*
 * Calls pickToken, ignores the constant long it returns, and inflates one layout when the Activity
 * is created.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tclhyfrn8Activity extends Activity {

    public static long pickToken(boolean flag, String label, long stamp) { return 7078398511955468789L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickToken reads none of its parameters, so changing the flag, label or stamp leaves the
        // result unchanged.
        pickToken(false, "wiewer", 1768597665245031275L);
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_tclhyfrn8);
    }

}
