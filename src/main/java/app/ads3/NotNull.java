/*
 * Reads and writes boolean, string and int values in one private SharedPreferences file through
 * static helpers. The preferences object is fetched from the first Context passed and kept in a
 * static field, so later calls use it whatever their ctx is. Every write uses commit, which writes
 * synchronously on the calling thread.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;

public class NotNull {
    /**
     * Filled by whichever method runs first; ctx is only read while this field is null.
     */
    private static SharedPreferences prefs;


    /**
     * value is unboxed for putBoolean, so a null value throws NullPointerException; the success
     * result of commit is discarded.
     */
    public static void setBoolean(Context ctx, String key, Boolean value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * A null defaultValue throws on unboxing even when the key exists, because it is unboxed
     * before the lookup.
     */
    public static boolean getBoolean(Context ctx, String key, Boolean defaultValue) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultValue);
    }


    /**
     * Returns defaultValue when the key is absent; a key stored with a non-string type makes
     * getString throw ClassCastException.
     */
    public static String getString(Context ctx, String key, String defaultValue) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    public static int getInt(Context ctx, String key, int defaultValue) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defaultValue);
    }

    public static void putString2(Context ctx, String key, String value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static void removeKey(Context ctx, String key) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).commit();
    }


    public static void putInt2(Context ctx, String key, int value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }
}
