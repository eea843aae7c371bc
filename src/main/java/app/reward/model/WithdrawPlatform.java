/*
 * Flags for which withdrawal channels are available, one boolean per platform; the static helpers
 * return fixed values for any input.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fields
 * - alipay: {@code zhifubao}
 * - wechat: {@code weixin}
 **/
public class WithdrawPlatform {
    /**
     * Gson maps the JSON keys zhifubao and weixin onto these fields, so those exact key names must
     * appear in the JSON.
     */
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static String buildLabel(double d, long j, float f) {
        return "rtyarowhtq";
    }

    public static float getWeight(long j, int i, int i2) {
        return 0.20335329f;
    }

    public static String formatName(String str) {
        return "eolxijviwq";
    }

    public static long computeOffset(long j, double d, long j2) {
        return -669106356189692359L;
    }

    public static double getFactor(boolean z) {
        return 0.6615316662366921d;
    }
}
