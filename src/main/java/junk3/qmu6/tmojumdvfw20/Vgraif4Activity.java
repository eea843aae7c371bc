/*
 * onCreate passes a long to mapIdentifier, which ignores seed and always returns the same int,
 * then inflates the activity's layout.
 */
package junk3.qmu6.tmojumdvfw20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vgraif4Activity extends Activity {
    public static int mapIdentifier(long seed) {
        return -961680806;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIdentifier(2153688946248967355L);
        setContentView(R.layout.junk3_qmu6_tmojumdvfw20_activity_vgraif4);
    }
}
