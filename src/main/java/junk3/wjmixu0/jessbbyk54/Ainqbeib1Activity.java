/*
 * onCreate calls validateInput, which returns false for every threshold and flag, then inflates
 * the layout. The result is not checked, so the screen is shown regardless. deriveSeed returns one
 * fixed long.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ainqbeib1Activity extends Activity {
    public static long deriveSeed(int seed, long offset, float threshold, float base) {
        return 4433265905706391237L;
    }

    public static boolean validateInput(float threshold, int flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.0698629f, -1621874125);
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_ainqbeib1);
    }
}
