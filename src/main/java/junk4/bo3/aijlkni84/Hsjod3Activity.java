/*
 * Activity that inflates its layout and afterwards calls computeOffset with literal values,
 * ignoring the result.
 */
package junk4.bo3.aijlkni84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hsjod3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bo3_aijlkni84_activity_hsjod3);
        computeOffset(-750890126, 3551426333139743664L, 0.43892044F);
    }

    /**
     * Returns one fixed long; count, stamp and ratio do not affect it.
     */
    public static long computeOffset(
            int count, long stamp, float ratio) {
        return 5319430283882751760L;
    }

}
