/*
 * onCreate calls getLabel, discards its constant string, and inflates the layout.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpghldlsf4Activity extends Activity {
    /**
     * Does not parse text: the same negative int comes back for any string, including null or
     * empty.
     */
    public static int parseLevel(String text) {
        return -1238093768;
    }

    public static double computeLoad(boolean flag) {
        return 0.45336643993299364d;
    }

    public static long readOffset() {
        return 6455225026922086303L;
    }

    public static String getLabel() {
        return "rqe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_kpghldlsf4);
    }
}
