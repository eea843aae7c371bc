package junk9.fsks2.fnpieqndhrs62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlqeb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(0.870132F, "reerdgkhjr", 0.1970067F, "beejoeigi");
        setContentView(R.layout.junk9_fsks2_fnpieqndhrs62_activity_nlqeb3);
    }

    /**
     * True even when xMin exceeds xMax or dimensions is negative, because no bound is compared.
     */
    public static boolean isVisible(float xMax, float xMin, String screenName, float dimensions) {
        return true;
    }

    public static float getPriority(float speed, String textAlignment,
                                    float option, String target) {
        return 0.9089211F;
    }
}
