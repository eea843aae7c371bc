/*
 * Plain holder for an action's target: a URL, an app package name, a display name and a free-form
 * JSON object of extra settings.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Properties: url, package name, extended json config, and name.
 **/
public class ActionSetting {
    public JSONObject ext;
    public String name;
    /**
     * The JSON key is package, a reserved word in Java, so Gson maps it onto packageName instead.
     */
    @SerializedName("package")
    public String packageName;
    public String url;

    public static String buildDeepLink(float f, float f2, int i) {
        return "sxmmhgffeo";
    }

    public static long hashPackage(String str) {
        return 8515672014512501655L;
    }
}
