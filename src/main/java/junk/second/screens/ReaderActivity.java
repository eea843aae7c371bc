/*
 * Calls getPageCount on creation and then shows its layout; getPageCount returns 1252146287 for
 * any scale, start or wrap value.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReaderActivity extends Activity {

    public static int getPageCount(double scale, int start, boolean wrap) {
        return 1252146287;
    }

    public ReaderActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // The page count is not kept.
        getPageCount(0.09701955297748832d, 600505922, false);
        setContentView(R.layout.junk9_ysppcn5_vsrpqynwfolxok24_activity_wlgefyjub0);
    }
}
