/*
 * onCreate calls prepareBuffers, whose body is empty, and then inflates this activity's layout.
 * describeMode and computeBucket return constants and read no fields, since the class declares
 * none.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Edsdhdlfx6Activity extends Activity {
    public static void prepareBuffers() {
    }

    public static String describeMode() {
        return "diy";
    }

    public static int computeBucket(double threshold, long seed) {
        return -2009577079;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBuffers();
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_edsdhdlfx6);
    }
}
