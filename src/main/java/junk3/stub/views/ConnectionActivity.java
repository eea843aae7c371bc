/*
 * Android screen that sets its layout and then calls isConnected, which reports true without
 * checking any network state.
 */
package junk3.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConnectionActivity extends Activity {

    public static boolean isConnected() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne7_wusxrljxjomhx91_activity_iqgvcqvwm2);

        ConnectionActivity.isConnected();
    }
}
