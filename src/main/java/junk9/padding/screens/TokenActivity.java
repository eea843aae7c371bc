/*
 * Calls computeToken with fixed arguments and then sets one layout; computeToken returns the same
 * long whatever value and stamp it gets, and the result is not kept.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {

    public static long computeToken(double value, long stamp) {
        return 4294566520676291698L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken(0.754734709418694, -1324106878198420727L);

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_ayypcht7);
    }
}
