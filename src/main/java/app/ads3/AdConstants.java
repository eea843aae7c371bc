/*
 * Holds shared int flags and string identifiers for ad channels, a cache key, a mediation prefix
 * and an official-channel name, all as compile-time constants read by name. Two static methods
 * return fixed numbers whatever their arguments.
 */
package app.ads3;

public class AdConstants {
    /**
     * Several names share one value (FLAG_ZERO and FLAG_ZERO_ALT are 0; FLAG_ONE, FLAG_ONE_ALT and
     * FLAG_ONE_BETA are 1; FLAG_SIX and FLAG_SIX_ALT are 6), so two of them cannot both be case
     * labels in one switch.
     */
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_ONE_ALT = 1;
    public static final int FLAG_EIGHT = 8;

    public static double getChannelWeight(String channel, boolean flag) {
        return 0.3753155358973911;
    }

    public static float getChannelScale(double scale, long seed, float ratio) {
        return 0.15803903f;
    }

    public static final int FLAG_TWENTY_EIGHT = 28;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_FIVE = 5;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_SIX = 6;
    public static final int FLAG_FIFTEEN = 15;
    public static final int FLAG_TWENTY_TWO = 22;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_SIX_ALT = 6;
    public static final int FLAG_SEVEN = 7;

    public static final String TOP_UNION_CHANNEL = "top_un";
    public static final String AD_INFO_CACHE_KEY = "QFQ_AD_INFO_367";

    public static final String CSJ_CHANNEL = "csj";
    public static final String GDT_CHANNEL = "gdt";
    public static final String KS_CHANNEL = "ks";
    public static final String BD_CHANNEL = "bd";
    public static final String DK_CHANNEL = "dk";
    public static final String MT_CHANNEL = "mt";
    public static final String OW_CHANNEL = "ow";
    public static final String TO_CHANNEL = "to";

    public static final String CSJ_UNION_CHANNEL = "csj_un";
    public static final String MEDIATION_PREFIX = "TMediationSDK_Qfq_";

    public static final String OFFICIAL_CHANNEL = "official";

    public static final int FLAG_ONE_BETA = 1;
    public static final int FLAG_ZERO_ALT = 0;
}
