/*
 * Calls getMessageScore on creation and then shows its layout; each static helper returns a
 * constant, with isOnline always false, so sender, text and timing arguments never affect a
 * result.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {
    public MessageActivity() { }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);

        // The returned float is not kept.
        getMessageScore(0.23366988f, "vevhdpowf", "lwfbbgbfi");
        setContentView(R.layout.junk9_ysppcn5_vsrpqynwfolxok24_activity_ksknyjdi5);
    }
    public static float getMessageScore(float weight, String sender, String text) {
        return 0.27076066f;
    }
    public static float getUnreadCount(String folder, int limit, float weight, long since) {
        return 0.42721868f;
    }public static boolean isOnline(double timeout, long lastSeen) {
        return false; }
}
