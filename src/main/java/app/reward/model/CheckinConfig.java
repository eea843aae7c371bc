/*
 * Configuration for the daily check-in feature: whether it is open, streak and remaining counts,
 * coin lists, countdowns, first-reward details, video-type codes and a list of name/value notices.
 * Most fields are private behind getters and setters, while a few flags and codes are public and
 * read directly. Derived answers come from getCountdown, which falls back through two countdown
 * fields to a default of 8, and from video-type checks that compare checkVideoType and npVideoType
 * against fixed codes. Setters assign the field; the static helpers they also call return values
 * that the setters drop.
 */
package app.reward.model;

import java.util.List;

/**
 * Holds the check-in config fields plus nested notice model.
 **/
public class CheckinConfig {
    private int checkinCloseAble;
    private List<Integer> checkinCoinList;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private boolean checkinIsOpen;
    private int checkinKeepDays;
    /**
     * Public and separate from the private checkinCoinList; no code here links the two lists.
     */
    public List<Integer> checkinList;
    private int checkinRemain;
    private int checkinTimes;
    /**
     * Check-in video code: -1 means no video (noVideo4Checkin) and 2 means full-screen video
     * (showFullScreen4Checkin); any other value matches neither check.
     */
    public int checkVideoType;
    public boolean checkinCloseAD;
    /**
     * Primary countdown; getCountdown uses it only when it is greater than zero, otherwise it
     * tries npCountdown.
     */
    private int countdown;
    public int dwVideoType;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn;
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;
    private boolean isautocheckin;
    private boolean ischeckin;
    public boolean unShowAfterNp;
    /**
     * Null until set; getNoticeList hands back this same list object, so changes made by a caller
     * show up here.
     */
    private List<QfqNoticeModel> noticeList;
    private int npCountdown;
    /**
     * Video code read by isNoVideo4NewCommer (3 or -1) and isShowFullScreenVideo (2); it has no
     * getter or setter of its own.
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean activate;

    /**
     * Name/value pair for one notice entry; the setters store the string as given, null included.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String name) {
            this.name = name;
            logChange(619498898);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static boolean isValidEntry(long j, float f, int i, String str) {
            return false;
        }

        public static float getWeight(long j) {
            return 0.699638f;
        }

        public static void markDirty(boolean z) {
        }

        /**
         * Returns a fixed value for any input; setName ignores it.
         */
        public static double logChange(int i) {
            return 0.7821629605209399d;
        }

        public static long readTimestamp(float f) {
            return 1655578923770951370L;
        }
    }

    public int getCheckinCloseAble() {
        return this.checkinCloseAble;
    }

    /**
     * Returns the stored list reference, which is null if nothing has set it.
     */
    public List<Integer> getCheckinCoinList() {
        return this.checkinCoinList;
    }

    public int getCheckinCountdown() {
        return this.checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return this.checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return this.checkinKeepDays;
    }

    public int getCheckinRemain() {
        return this.checkinRemain;
    }

    public int getCheckinTimes() {
        return this.checkinTimes;
    }

    /**
     * Returns the first positive value of countdown and npCountdown, else 8. For example,
     * countdown=0 and npCountdown=5 gives 5; countdown=-2 and npCountdown=0 gives 8; countdown=3
     * gives 3 whatever npCountdown holds. Zero or negative values count as unset.
     */
    public int getCountdown() {
        int countdown = this.countdown;
        if (countdown > 0) {
            return countdown;
        }
        int npCountdown = this.npCountdown;
        if (npCountdown > 0) {
            return npCountdown;
        }
        // refreshCountdown has an empty body, so this fallback always yields the constant 8.
        refreshCountdown(false);
        return 8;
    }

    public int getFirstCountdown() {
        return this.firstCountdown;
    }

    public int getFirstReward() {
        return this.firstReward;
    }

    public int getFirstStatus() {
        return this.firstStatus;
    }

    public String getFirstTitle() {
        return this.firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return this.noticeList;
    }

    public boolean isAutoEjectWindow() {
        return this.isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return this.isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return this.checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return this.isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return this.isautocheckin;
    }

    public boolean isIscheckin() {
        return this.ischeckin;
    }

    /**
     * True for npVideoType 3 or -1; since isShowFullScreenVideo needs 2, the two checks never both
     * return true.
     */
    public boolean isNoVideo4NewCommer() {
        int npVideoType = this.npVideoType;
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        this.isAutoEjectWindow = isAutoEjectWindow;
        mixSeed(1042212200, "kmoyp", -1559866319306532290L);
    }

    public void setAutoGetVideo(boolean isAutoGetVideo) {
        this.isAutoGetVideo = isAutoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        scaleRatio(309873428, -3413315126731886448L, 876579912574948464L, 0.14038175f);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        mixSeed(1048761434, "oywjbcayga", -2884697995280088707L);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        scaleRatio(1387668391, 3546884295358966756L, -3196860873067527773L, 0.6565295f);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        scaleRatio(1305382252, 4583648411957146939L, -5149289908146023608L, 0.9931903f);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        // refreshCountdown does nothing, so setting keep days does not change getCountdown's
        // result.
        refreshCountdown(true);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        mixSeed(-1066629108, "iwnmsbwaw", 8919019056078211413L);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        mixSeed(-1953810890, "vaor", -621526934640609269L);
    }

    public void setDisplayRPBtn(boolean isDisplayRPBtn) {
        this.isDisplayRPBtn = isDisplayRPBtn;
        mixSeed(-1527937255, "fkpqa", 7129965451002151656L);
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        scaleRatio(-1165356716, 6407808414207094536L, 3391436554369776744L, 0.04947114f);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        scaleRatio(-1683930054, -8207988018494881374L, 919993115525253854L, 0.8967273f);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        scaleRatio(1013784329, 7444117702158781385L, -7390370519613652100L, 0.21483833f);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        mixSeed(317827620, "bjqoojcnoj", 4780346920098580358L);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        hashLabel("wmrd", 2786221022535262637L, false);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        mixSeed(1277165182, "exwodi", -3643565612643074986L);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        mixSeed(-401008842, "xtltpyqpk", -2728060816944414174L);
    }

    /**
     * Needs checkVideoType 2, so it cannot be true at the same time as noVideo4Checkin, which
     * needs -1.
     */
    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    /**
     * Returns a fixed value for any arguments; each setter that calls it discards the result.
     */
    public static double scaleRatio(int i, long j, long j2, float f) {
        return 0.655107940111563d;
    }

    /**
     * Returns a fixed value whatever it is passed; callers here ignore it.
     */
    public static long mixSeed(int i, String str, long j) {
        return 6670616799984347161L;
    }

    public static long hashLabel(String str, long j, boolean z) {
        return 3876159951934439900L;
    }

    /**
     * Empty body, so the calls from getCountdown and setCheckinKeepDays have no effect.
     */
    public static void refreshCountdown(boolean z) {
    }
}
