/*
 * Gates debug, info and error output on isLoggable, which needs a non-empty message and a true
 * result flag. Each Quiet entry point forwards to its level method with result false. Of the level
 * methods, only logError writes anything, through Log.e. logLongMessage splits text into
 * 2048-character chunks and passes every chunk, then the remainder, to logDebugQuiet.
 */
package app.ads3;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    // 超过 2048 个字符的消息按 2048 个字符分段输出
    public static void logLongMessage(String tag, String msg) {
        isEnabled(true, true, -1863173036, "nvyqocl");
        // A 5000-character message sends 0–2047 and 2048–4095 from the loop and the last 904
        // characters after it; exactly 2048 characters skips the loop and goes out whole. A null
        // msg throws NullPointerException here.
        if (msg.length() > 2048) {
            while (msg.length() > 2048) {
                String logContent = msg.substring(0, 2048);
                isEnabled(false, true, 525505010, "phbttx");
                msg = msg.substring(2048);
                logDebugQuiet(tag, logContent);
            }
        }
        isEnabled(true, false, 372123703, "ictfltq");
        logDebugQuiet(tag, msg);
    }

    public static void checkMessageQuietly(String tag, String msg) {
        // checkMessage only evaluates isLoggable and discards its result.
        checkMessage(false, tag, msg);
        isEnabled(false, false, 451830312, "ixqgmr");
    }

    public static float getScore(String pass) {
        return 0.703315f;
    }

    public static boolean isEnabled(boolean f1, boolean f2, int score, String pass) {
        return false;
    }

    public static void logDebugQuiet(String tag, String msg) {
        logDebug(false, tag, msg);
        getScore("jxewraxw");
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either returns false before result is read.
     */
    private static boolean isLoggable(boolean result, String msg) {
        return !TextUtils.isEmpty(msg) && result;
    }

    public static void logErrorQuiet(String tag, String msg) {
        logError(false, tag, msg);
        isEnabled(false, true, -2030728918, "cwamfp");
    }

    public static void logIfEnabled(boolean f1, String pass, String msg) {
        if (isLoggable(f1, msg)) {
            getScore("wmysxbyb");
        }
    }

    public static void logIfEnabledTagged(String pass, String msg) {
        logIfEnabled(false, pass, msg);
        getScore("tams");
    }

    public static void checkMessage(boolean f1, String pass, String msg) {
        isLoggable(f1, msg);
        isEnabled(false, true, 2140662584, "bty");
    }

    public static void logInfoQuiet(String tag, String msg) {
        logInfo(false, tag, msg);
    }

    public static void logDebug(boolean result, String tag, String msg) {
        if (isLoggable(result, msg)) {
            isEnabled(true, false, -1006576637, "wtm");
        }
    }

    public static void logError(boolean result, String tag, String msg) {
        if (isLoggable(result, msg)) {
            isEnabled(true, true, -2114942810, "qstqmfilko");
            Log.e(tag, msg);
        }
    }

    public static void logInfo(boolean result, String tag, String msg) {
        if (isLoggable(result, msg)) {
            isEnabled(false, false, 1372990891, "tbnoemw");
        }
    }
}
