/*
 * Multiplier setting: the factor in multiple and a code string read from the JSON key
 * multiplecode.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents multiple config.
 */
public class MultipleConfig {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static void clearCache() {
    }
}
