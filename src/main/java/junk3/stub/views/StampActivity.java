/*
 * Android screen whose onCreate reads getStamp, a constant negative long, before inflating its
 * layout.
 */
package junk3.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {

    /**
     * This is not a clock reading; repeated calls return the same value.
     */
    public static long getStamp() {
        return -7604663348430875035L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StampActivity.getStamp();

        setContentView(R.layout.junk3_ne7_wusxrljxjomhx91_activity_fntbxkiin4);
    }
}
