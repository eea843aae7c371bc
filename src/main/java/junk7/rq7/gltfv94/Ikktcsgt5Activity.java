/*
 * Restores base state and shows its layout. Its two static helpers return fixed results whatever
 * the input.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikktcsgt5Activity extends Activity {

    /**
     * Returns true for any input, even a NaN ratio or a negative count.
     */
    public static boolean isValid(int count, float level, double ratio) {
        return true;
    }

    public static int countItems(String label, long limit) {
        return 648318128;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_ikktcsgt5);
    }

}
