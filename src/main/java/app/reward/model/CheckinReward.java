/*
 * Result of one check-in or reward step: coins granted, remaining count, extra video reward info
 * and which withdrawal platforms are supported. Three fields are marked deprecated.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a single reward entry.
 **/
public class CheckinReward {
    public VideoRewardInfo additional;
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    public int remain;
    @Deprecated
    public int status;
    /**
     * Gson reads this field from the JSON key drawtypesupport.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static double getBonusRate(float f) {
        return 0.16189370965451289d;
    }

    public static long parseId(String str) {
        return 2427616169512676458L;
    }

    public static void applyReward(boolean z, double d, long j, int i) {
    }
}
