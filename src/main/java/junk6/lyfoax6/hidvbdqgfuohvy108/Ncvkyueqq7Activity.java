/*
 * Inflates a fixed layout and then calls a state helper; both static helpers have empty bodies, so
 * nothing is stored or dispatched.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncvkyueqq7Activity extends Activity {
    public static void dispatchEvent(boolean first, boolean second, double value, String label) {
	}
	public static void updateState(boolean active, float level, long stamp) {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_ncvkyueqq7);
        // Called after the content view is set; its arguments are dropped by the empty body.
        updateState(false, 0.23357153F, -1236501684119047865L);
    }
}
