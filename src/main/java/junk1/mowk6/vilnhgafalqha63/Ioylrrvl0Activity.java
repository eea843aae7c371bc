/*
 * Displays one screen from its layout. onCreate first calls refreshState, which has an empty body,
 * and computeFactor returns one constant for any inputs.
 */
package junk1.mowk6.vilnhgafalqha63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ioylrrvl0Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        refreshState();
        setContentView(R.layout.junk1_mowk6_vilnhgafalqha63_activity_ioylrrvl0);
    }

    public static double computeFactor(boolean hasNext, long timeout, long initialTimeout) {
        return 0.7345272102685148;
    }

    public static void refreshState(){}
}
