package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jnnncqb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary(-593162098, "gsydgtum", 0.32017046F);
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_jnnncqb1);
    }

    /**
     * Returns the same short string for any inputs, including a null user.
     */
    public static String getSummary(int width, String user, float precision) {
        return "thhf";
    }
}
