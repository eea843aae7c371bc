/*
 * Sets its layout on creation and then calls getSubtitle; the value helpers return constants, and
 * setPosition and clearCache have empty bodies, so the class keeps no state.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GridActivity extends Activity {
    public static String getSubtitle() {
        return "ryeq";
    }
    public static void setPosition(float offset, int index) {
    }

    public static void clearCache() {
    }
    public static int getColumnCount() {
        return -305488661;
    }
    public GridActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ysppcn5_vsrpqynwfolxok24_activity_dfkolsxii1);
        // The returned string is not stored.
        getSubtitle();
    }
}
