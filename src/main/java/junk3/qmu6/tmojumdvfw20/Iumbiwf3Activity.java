/*
 * Inflates this activity's layout in onCreate after calling resolveFlagCode, which returns one
 * fixed long whether enabled is true or false; the result is discarded.
 */
package junk3.qmu6.tmojumdvfw20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iumbiwf3Activity extends Activity {
    public static long resolveFlagCode(boolean enabled) {
        return 5432729022250454259L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveFlagCode(true);
        setContentView(R.layout.junk3_qmu6_tmojumdvfw20_activity_iumbiwf3);
    }
}
