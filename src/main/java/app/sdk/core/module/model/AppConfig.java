/*
 * Holds the server-supplied app configuration as plain mutable beans. Top-level switches and
 * identifiers are strings, navigation layouts are BottomNavigationList, download guidance is a
 * Download holding GuideInfo entries, and ad-pacing thresholds are a RiskIndicator. Each getter
 * returns its field as stored, with no defaulting, so unset objects and lists read back as null
 * and unset numbers as zero. Each setter assigns its field; the static helper some setters call
 * afterwards reads and writes no field, so setters can run in any order. Download, GuideInfo and
 * BottomNavigationList are inner classes, so code outside AppConfig needs an AppConfig instance to
 * create one.
 */
package app.sdk.core.module.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the default no-argument one yields an instance whose every field
 * is null until a setter fills it.
 */
public class AppConfig implements Serializable {

    /**
     * 是否要求隐私协议  1=要求
     */
    private String requirePrivacyAgreement;

    private String rewardVideoTips;

    /**
     * Kept as a String rather than a boolean, so readers compare its text; nothing in this class
     * parses or checks it.
     */
    private String showRewardVideoTips;


    private String umengMessageSecret;

    /**
     * One BottomNavigationList per channel, held as a list, while the two single fields below each
     * hold one layout.
     */
    private List<BottomNavigationList> channelNavigationList;

    private BottomNavigationList bottomNavigationList;

    private BottomNavigationList verifyBottomNavigationList;

    /**
     * Identifier strings here are stored exactly as received, with no format or null check, so an
     * absent value stays null.
     */
    private String xiQuAppID;


    private String umengAppkey;


    private String weChatAppID;


    private Download download;

    /**
     * Null until setRiskIndicator runs, so readers must null-check it before reading any of its
     * counters.
     */
    private RiskIndicator riskIndicator;

    /**
     * Static nested class, so it can be created without an AppConfig. Every counter is a primitive
     * int that defaults to 0 when never set, so a caller cannot tell an unset limit from an
     * explicit zero.
     */
    public static class RiskIndicator {

        /***
         * 渠道限制
         */
        private int limit;

        /***
         * 信息流 风险指标
         */
        private int ctr;

        /**
         * Separate from ctrDisplayCount below; each has its own setter and neither is derived from
         * the other.
         */
        private int displayCount;

        /**
         * 是否展示退出广告
         */
        private boolean showExitNow;

        /**
         * 信息流展示广告的次数
         */
        private int feedLimit;

        /**
         * 升起广告的次数
         */
        private int splashLimit;

        /**
         * 自渲染ecpm  (分)
         */
        private int ecpm;

        /**
         * 自渲染 次数
         */
        private int ecpmCount;

        /**
         * 维度---秒
         */
        private int ecpmDuration;

        /**
         * Defaults to false when the flag was never set.
         */
        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            buildLabel();
        }

        /**
         * Returns the same string on every call and reads no instance state.
         */
        public static String buildLabel() {
            return "vnmptwyv";
        }

        private int multiAdCount;

        private int multiClickCount;

        private int ctrDisplayCount;

        /**
         * No unit is stated for this interval; unlike ecpmDuration, nothing here marks it as
         * seconds.
         */
        private int clickManyTimesInterval;

        public int getLimit() {
            return limit;
        }

        /**
         * Returns the same int whatever arguments are passed; callers in this class ignore the
         * result.
         */
        public static int notifyNameChanged(boolean active, long mix, String bias) {
            return -1360976190;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * Returns the same float whatever arguments are passed.
         */
        public static float notifyRatioChanged(long seed, int offset, float ratio) {
            return 0.057009816f;
        }

        public static void mixCount(int first, double ratio, int second) {
        }

        public int getCtr() {
            return ctr;
        }

        /**
         * ctr is an int, so any rate it carries arrives as a whole number rather than a fraction.
         */
        public void setCtr(int ctr) {
            this.ctr = ctr;
            notifyRatioChanged(-660951558520756380L, 458381491, 0.050506234f);
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            notifyNameChanged(true, 7439617054047063763L, "lecxmbys");
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            notifyRatioChanged(2319004543965865228L, -267190296, 0.19646174f);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            buildLabel();
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            notifyRatioChanged(720093105453737438L, -96230890, 0.5085178f);
        }

        public int getEcpm() {
            return ecpm;
        }

        /**
         * Stored in fen per the field comment, so a threshold of 150 stands for 1.50 yuan. It is
         * read alongside ecpmCount and ecpmDuration, but this class stores the three independently
         * and checks no relation between them.
         */
        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            mixCount(2088687094, 0.28267855948336884, 948573014);
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            buildLabel();
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            buildLabel();
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            mixCount(1478470369, 0.6943780282794632, -723767192);
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    /**
     * Inner (non-static) class, so outside AppConfig it is created as config.new Download(). Until
     * set, onoff is false, the ints are 0 and list is null.
     */
    public class Download {
        private int ejectCount;

        private boolean onoff;

        private int autoTime;

        /**
         * Each GuideInfo is itself an inner AppConfig class instance.
         */
        private List<GuideInfo> list;

        private int interval;

        /**
         * These three static helpers use none of their arguments: each returns a fixed value, and
         * no field changes through them.
         */
        public static double computeDelay(long count) {
            return 0.08294253885384795;
        }

        public static boolean checkElapsed(long stage, long span) {
            return false;
        }

        public static float notifyDurationChanged(long stage, boolean resolved, long span) {
            return 0.05138564f;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            notifyDurationChanged( -8420265768844557720L,  true,6713820737228766105L);
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            notifyDurationChanged(-3248880648694654280L, true, -1133364686249008907L);
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            notifyDurationChanged(-8636306553203340523L, true, -2686691048480285220L);
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * The list reference is stored as given, not copied, so later changes the caller makes to
         * it show through getList.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * Pairs a package name with a URL; neither setter checks format or null, so both may hold any
     * string.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        /**
         * Returns a fixed int; setPackageName calls it and discards the result.
         */
        public static int buildHint() {
            return 1193972014;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            buildHint();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Describes one navigation layout: channel names, entry maps and two default indices. As an
     * inner class it needs an enclosing AppConfig instance to be constructed.
     */
    public class BottomNavigationList {

        public static boolean notifyListChanged(float count, double seed, long mask) {
            return false;
        }

        public static void resetChannel(boolean unlock, String prefix, int depth) {
        }

        public static String buildTitle() {
            return "fsrnslano";
        }

        private List<String> channel;

        /**
         * Each entry is a raw Map of String to Object, so readers must cast values and handle
         * missing keys themselves.
         */
        private List<Map<String, Object>> list;

        /**
         * Neither default index is bounds-checked against list size, so a value past the end, or
         * negative, is stored as given.
         */
        private int defaultIndex;


        private int defaultIndexV2;

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeIndex(0.9798947f, true, false, -4134432614593330016L);
        }

        /**
         * Returns a fixed int for any input; setDefaultIndexV2 ignores it.
         */
        public static int computeIndex(float index, boolean active, boolean profile, long phase) {
            return -277862329;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            notifyListChanged(0.68387395f, 0.4802267588207285, -683112610104199189L);
        }

    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // The layout object is kept by reference, so edits made to it after this call show through
        // the getter.
        notifyMixedChanged("ymdjppg", 803562062941119058L, 217270885, 0.58316946f);
    }

    /**
     * Shared by three setters; it returns false for every input and touches no state.
     */
    public static boolean notifyMixedChanged(String tag, long mask, int depth, float power) {
        return false;
    }

    /**
     * 底部标签列表(充值专用)
     */
    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        notifyMixedChanged("xotos", -9041960527726617234L, 826465271, 0.41188586f);
    }

    /**
     * 推广频道
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        notifyTextChanged("hikxci", 0.06586515618299471);
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        notifyTextChanged("btq", 0.42281028123664866);
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        notifyTextChanged("gaxjnfhiv", 0.515953684608535);
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        notifyFlagChanged(true);
    }

    public static int notifyFlagChanged(boolean enabled) {
        return 1630948894;
    }

    public static void resetState(boolean enabled) {
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this config.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        notifyMixedChanged("tpi", 8150938261447980591L, 287040893, 0.5908728f);
    }

    /**
     * Declared below its accessors; a Java field is visible across the whole class regardless of
     * position.
     */
    private int[] liveStateInterval;

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        notifyTextChanged("ftpsux", 0.329915818433004);
    }

    /**
     * Called by five setters; it returns the same string for any title and intensity.
     */
    public static String notifyTextChanged(String title, double intensity) {
        return "upc";
    }


    /**
     * A String, not an int: a check for the value 1 named in the field comment must compare
     * against "1", and null means the value was never set.
     */
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        notifyTextChanged("ogkbwjcfxi", 0.7474420967886356);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        computeRatio(0.97459656f, 0.7823311675704179, 0.42111105f, 0.6237658421164145);
    }

    /**
     * Returns a fixed int whatever arguments are passed; setRequirePrivacyAgreement discards it.
     */
    public static int computeRatio(float first, double ratio, float power, double debt) {
        return -293684087;
    }

}
