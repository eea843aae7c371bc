/*
 * Displays one screen. onCreate inflates the layout and then calls applyFlag, whose body is empty.
 * The other helpers return constants whatever their arguments are.
 */
package junk1.puo8.hhwuenxlfmd35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Alefarg2Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_puo8_hhwuenxlfmd35_activity_alefarg2);
        applyFlag(false);

    }

    public static double computeAngle(long duration)
    {
        return 0.6879351618288033;
    }

    public static void applyFlag(boolean keep){}

    /**
     * label is never read, so null does not throw.
     */
    public static float computeSpeed(int current, double elapsed, String label, long duration) {
        return 0.4125781f;
    }
}
