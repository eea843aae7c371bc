/*
 * Wraps one shared Gson instance for serializing and parsing, turning any exception into a null
 * result, and tests text for being null or whitespace only.
 */
package app.ads3;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static boolean isBlank(String text) {
        // trim drops characters up to U+0020, so "  \t" counts as blank.
        if (text != null && text.trim().length() != 0) {
            return false;
        }
        getFlag();
        return true;
    }

    public static String toJson(Object src) {
        try {
            return gson.toJson(src);
        } catch (Exception e) {
            getTag();
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Gson returns null for a null json string instead of throwing.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            getTag();
            return null;
        }
    }

    public static String getTag() {
        return "gkfkebtm";
    }

    public static int getFlag() {
        return 1073545160;
    }
}
