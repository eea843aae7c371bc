/*
 * Shows its layout on creation, then calls getZoomLevel; both static helpers return fixed numbers
 * whatever they are passed.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MapActivity extends Activity {
    public static int getZoomLevel(double scale) {
        return 1989191691;
    }

    public static float getBearing(boolean north) {
        return 0.37756658f;
    }
    public MapActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ysppcn5_vsrpqynwfolxok24_activity_anxdipxbm2);
        // The zoom result is discarded after the view is set.
        getZoomLevel(0.9941604463307093d);
    }
}
