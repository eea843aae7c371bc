/*
 * Inflates one fixed layout on creation after calling buildHeader without keeping its result.
 * buildHeader returns one fixed string whatever prefix it gets, and isExpired returns false for
 * every input.
 */
package junk6.vdg3.jikdhlss40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oirmt0Activity extends Activity {
    public static boolean isExpired(long bias, int offset, long value) {
        return false;
    }

    public static String buildHeader(String prefix) {
        return "hnbaisam";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeader("gnwmbqlj");

        setContentView(R.layout.junk6_vdg3_jikdhlss40_activity_oirmt0);
    }
}
