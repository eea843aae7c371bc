/*
 * Fqebfiklr5Activity calls the no-argument readCount and then inflates its layout. Its four static
 * methods read no fields and return literals, so readDelay and readScale give the same values for
 * any count, flag, coordinate or partnerId.
 */
package junk7.qxv7.lkmbqseswoxb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqebfiklr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk7_qxv7_lkmbqseswoxb7_activity_fqebfiklr5);
    }

    public static long readDelay(int count, boolean Whether, float x) {
        return 4101218259337849469L;
    }

    public static int readCount() {
        return -1266875464;
    }

    public static float readScale(float x,  long sourceStartMs, java.lang.String partnerId) {
        return 0.024072647f;
    }

    public static float readFactor() {
        return 0.46121526f;
    }
}
