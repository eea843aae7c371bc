/*
 * Sets up one screen: onCreate calls status, which returns a fixed string that is dropped, then
 * inflates the layout.
 */
package junk4.xv4.ophghtpc26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwsllf3Activity extends Activity {
    public static String status() {
        return "ulbniuj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status();
        setContentView(R.layout.junk4_xv4_ophghtpc26_activity_cwsllf3);
    }
}
