package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {
    /** Taps on one view closer together than this run the action once. */
    private static final long CLICK_INTERVAL = 500;
    private static final Map<Object, Long> lastRun = new WeakHashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /** Runs the action unless the same key ran one less than intervalMs ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRun.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        lastRun.put(key, now);
        action.run();
    }
}
