/*
 * onCreate calls applyOffset, whose body is empty so the offset has no effect, and then inflates
 * this activity's layout resource.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ayxuqe4Activity extends Activity {
    public static void applyOffset(float offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.56864923f);
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_ayxuqe4);
    }
}
