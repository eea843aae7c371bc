/*
 * Holds a reward ad offer: a title, an ad code, an int multiple count, and text, reward count and
 * reward unit strings. The constructor sets all six fields, and each can be changed later through
 * its setter.
 */
package app.sdk.core.module.model;

public class RewardAdInfo2 {

    private String title;
    private String adCode;
    /**
     * A plain int with no range check; zero or negative values are stored unchanged.
     */
    private int multipleCount;
    private String text;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic; a non-numeric value is
     * stored as given.
     */
    private String rewardCount;
    private String rewardUnit;

    public RewardAdInfo2(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        // logAdEvent and trackRewardChange return a constant or nothing and change no field, so
        // their position among the assignments does not affect the result.
        logAdEvent("yoishqnjcj", "keckfxbjun", -474682076, "cnjj");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        trackRewardChange(-269045270, 2590540478372688471L, 0.24009785543632123d);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logAdEvent("rmbpeyktxw", "gyrdwxt", 969294384, "yymwretd");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logAdEvent("kbuo", "stnrd", -1543853773, "pnxpq");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logAdEvent("lvova", "eebf", 334133848, "lefr");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        trackRewardChange(-758864069, 3931734377263853298L, 0.8831739347696717d);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static double logAdEvent(String event, String label, int code, String extra) {
        return 0.6877562995445368d;
    }

    public static void trackRewardChange(int code, long seed, double ratio) {
    }
}
