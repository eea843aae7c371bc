/*
 * Vmekfmu4Activity calls readWeight before setting its layout. Both static methods keep no state
 * and return constants, so readWeight gives the same double for any float and double passed in.
 */
package junk7.qhko6.hliyesqlgrxgoh83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vmekfmu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(0.586967f,  0.4994075803885556);
        setContentView(R.layout.junk7_qhko6_hliyesqlgrxgoh83_activity_vmekfmu4);
    }

    public static long readStamp(int width, long wait) {
        return -5069456690796039206L;
    }

    public static double readWeight(float degrees,  double rotateDegree) {
        return 0.178617728844908;
    }
}
