/*
 * Screen that runs checkLimit and then inflates its layout.
 */
package junk9.kdrrdy7.smimhfh64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Cdcekatyi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        checkLimit(-685177326619386601L, 0.70707005F,
          true, -1781369745);

        setContentView(R.layout.junk9_kdrrdy7_smimhfh64_activity_cdcekatyi0);
    }
    /**
     * Always true: no argument is compared, so a negative ratio such as the -1781369745 passed
     * from onCreate still passes.
     */
    public static boolean checkLimit(long index, float interval,
 boolean active, int ratio) {
        return true;
    }

}
