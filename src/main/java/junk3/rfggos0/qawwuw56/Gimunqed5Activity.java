/*
 * onCreate calls fetchStamp with a literal source and a negative level, both ignored, keeps none
 * of the constant long it gets back, then sets the content view.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gimunqed5Activity extends Activity {
    public static long fetchStamp(String source, int level) {
        return -5104246297510018920L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp("oaj", -912696218);
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_gimunqed5);
    }
}
