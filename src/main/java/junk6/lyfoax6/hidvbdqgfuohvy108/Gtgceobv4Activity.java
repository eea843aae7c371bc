/*
 * Calls a static helper before inflating a fixed layout; the helpers share no state, and the
 * getter and computeDelay return constants regardless of input.
 */
package junk6.lyfoax6.hidvbdqgfuohvy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gtgceobv4Activity extends Activity {
    /**
     * Empty body: the start, end and step are neither checked nor stored, so an end below start,
     * as passed from onCreate, is accepted silently.
     */
    public static void applyWindow(long start, long end, long step, boolean enabled) {
	}
	public static long getTimeout() {
		return -8949383829102970789L;
	}
	public static long computeDelay(float factor, long base, int count) {
		return 8785624447779315850L;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindow(898687998329942483L, -1540061902866805281L, 7273559299277553649L, true);
        setContentView(R.layout.junk6_lyfoax6_hidvbdqgfuohvy108_activity_gtgceobv4);
    }
}
