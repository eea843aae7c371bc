/*
 * Plain holder for what one reward ad shows: icon URL, title, ad code, multiple count, text,
 * reward count and reward unit. The constructor sets all seven values, setters replace them one at
 * a time, and getters return them as stored.
 */
package app.sdk.core.module.model;

public class RewardAdInfo {
    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * multipleCount is the only numeric field. rewardCount is kept as a String, so a caller that
     * needs arithmetic on it must parse it and handle values that are not numbers.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * The arguments are stored as passed, without null checks or conversion, so null icon or text
     * values reach the getters unchanged.
     */
    public RewardAdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        pad("ufequvpqp", -1054570376, true);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        pad("wdwnl", -1873405042, true);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        pad("njrxhohy", 977635352, false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        pad("incquvoqtq", 1660779169, true);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        pad("mufuyu", -376287003, false);
    }

    public void setText(String text) {
        this.text = text;
        pad("fgxjflhejv", -1007886956, false);
    }

    public void setTitle(String title) {
        this.title = title;
        pad("gqtdnvbuf", 366729084, true);
    }

    /**
     * The body is empty, so calls to it from the constructor and setters leave the object's state
     * unchanged.
     */
    public static void pad(String label, int value, boolean flag) {}
}
