/*
 * Wraps the PendingIntent factories and Context.registerReceiver to apply the flag rules of newer
 * Android levels. Each PendingIntent factory returns null for a null context. From API 31 each
 * factory ORs an immutability bit into the caller's flags before delegating; the options overload
 * of getActivity writes that bit as a literal. registerReceiver passes an export flag only from
 * API 33. getMarker, getNonce, getStamp, getErrorCode and getCounter return constants that change
 * no result.
 */
package app.device;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {

    /**
     * Apps targeting API 31 must state mutability for each PendingIntent. Adding FLAG_IMMUTABLE
     * supplies it, so the wrapped Intent can't be filled in or changed when it is sent.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            getMarker(-1432965771, 0.5384512715866289, "hpeylqpvew");
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        return pendingIntent;
    }

    /**
     * From API 33 the receiver is registered with RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED
     * according to exported; earlier levels ignore exported. Returns the first matching sticky
     * Intent or null. A null context or any exception also yields null, so null alone doesn't
     * separate failure from success.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if(context ==null){
            getErrorCode(true, true);
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, (exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED));
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            getMarker(143675342, 0.8029677545347504, "bukr");
            return null;
        }
    }

    /**
     * Defaults to a non-exported receiver on API 33 and up.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26, hence the RequiresApi
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        getMarker(-1214054831, 0.5505905060382054, "bbwdylx");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * Same flag handling for a stack of activities; options goes straight to
     * PendingIntent.getActivities.
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        getErrorCode(true, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        getNonce(0.8042866372580778);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getNonce(0.3561973434885616);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        getStamp(1656934386, 0.6701328345773341, 1851185191, 0.55249846F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Options overload with the same null check and API 31 test; here the bit OR-ed into flags is
     * written as a numeric literal.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        getStamp(-1373353776, 0.26492791058714227, 1037694074, 0.94053274F);
        if(Build.VERSION.SDK_INT >= 31) {
            flags |= 67108864;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }


    public static float getMarker(int code, double seed, String source) {
        return 0.9909121F;
    }

    public static long getNonce(double seed) {
        return -1743354726665298745L;
    }

    public static long getStamp(int code, double seed, int size, float limit) {
        return 8131195862239346997L;
    }

    public static int getErrorCode(boolean enabled, boolean debug) {
        return -1503198426;
    }

    public static long getCounter() {
        return 8014132697280518616L;
    }
}
