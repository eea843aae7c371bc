/*
 * Calls getProgress when created and then shows its layout; each static helper returns a constant
 * regardless of input, so isPlaying is always true and getProgress never reflects position or
 * pause state.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlayerActivity extends Activity {
    public static boolean isPlaying(int track, boolean loop) {
        return true;
    }


    public static long getDurationMs() {
        return 4247817826722527250L;
    }
    public static double getProgress(String title, String artist, long position, boolean paused) {
        return 0.26715210833956327d;
    }

    public static float getBitrate(long size, String format) {
        return 0.45825243f;
    }

    public static float getGain(boolean muted) {
        return 0.7182884f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // The large negative position argument has no effect, since getProgress ignores it; the
        // result is discarded.
        getProgress("odyneuy", "lyvur", (-8024545592815004483L), false);
        setContentView(R.layout.junk9_ysppcn5_vsrpqynwfolxok24_activity_lemtkn4);
    }
    public PlayerActivity() { }
}
