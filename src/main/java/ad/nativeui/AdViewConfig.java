/*
 * Mutable, chainable settings holder for an ad view: each setter stores one value and returns
 * this, and each getter reads a value back. Some setters also call scaleFloat, hashFloat or
 * defaultScale. These static methods read no fields and return a fixed float, and their results
 * are dropped, so the stored field is the only change. Most fields start at Java zero values. The
 * exceptions are clickable, fullScreen, rewardable and interstitial (true), retryCount (2) and
 * priority (-1). The class has no synchronization.
 */
package ad.nativeui;

import android.view.ViewGroup;

import app.sdk.core.module.model.AdParams;

public class AdViewConfig {

    /**
     * Starts true, so the view counts as clickable until setClickable(false) is called.
     */
    private boolean clickable = true;
    private String title;
    private String hint;
    private String imageUrl;
    private ViewGroup container;
    private int duration;
    private boolean autoPlay;
    private boolean skipEnabled;
    private boolean muted;
    private String backgroundColor;
    private String buttonText;
    private int clickCount;
    /**
     * Written by both setDisplayMode overloads; whichever runs last wins.
     */
    private int displayMode;
    private int layoutType;
    private String subtitle;
    private String pageUrl;
    private String appName;
    private boolean showClose;
    /**
     * Defaults to 2; setRetryCount stores any int, zero and negatives included, with no range
     * check.
     */
    private int retryCount = 2;
    /**
     * Defaults to true, so getOrientation reports vertical until setFullScreen(false) is called.
     */
    private boolean fullScreen = true;
    private String label;
    private int maxCount;
    private boolean rewardable = true;
    private boolean interstitial = true;
    /**
     * Starts at -1 rather than 0; setPriority overwrites it with any value, unchecked.
     */
    private int priority = -1;
    private int sortOrder;

    /**
     * Returns the same float whatever ratio and count are passed.
     */
    public static float scaleFloat(float ratio, int count) {
        return 0.2733884f;
    }

    /**
     * Returns the same float for any seed, label, salt and offset.
     */
    public static float hashFloat(long seed, String label, long salt, long offset) {
        return 0.07850003f;
    }

    /**
     * Takes no input and returns a fixed float.
     */
    public static float defaultScale() {
        return 0.29479444f;
    }

    public AdViewConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        scaleFloat(0.041883945f, -85639086);
        return this;
    }

    public AdViewConfig setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        scaleFloat(0.85601896f, 423783824);
        return this;
    }

    public AdViewConfig setTitle(String title) {
        this.title = title;
        scaleFloat(0.49950725f, 953856672);
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isInterstitial() {
        return interstitial;
    }

    public AdViewConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdViewConfig setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
        defaultScale();
        return this;
    }

    public AdViewConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        hashFloat(-4170689316033645742L, "xyumi", 838645484757035546L, 6068632788220335810L);
        return this;
    }

    public AdViewConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        scaleFloat(0.45580935f, -495115698);
        return this;
    }

    public AdViewConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        hashFloat(-3719838979654845715L, "casgm", 3082857953017173467L, 6828543341110834836L);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdViewConfig setRewardable(boolean rewardable) {
        this.rewardable = rewardable;
        return this;
    }

    public AdViewConfig setShowClose(boolean showClose) {
        this.showClose = showClose;
        scaleFloat(0.9409209f, -1742859037);
        return this;
    }

    public AdViewConfig setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        defaultScale();
        return this;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the reference as given, without copying; null is accepted and later returned by
     * getContainer.
     */
    public AdViewConfig setContainer(ViewGroup container) {
        this.container = container;
        scaleFloat(0.9496525f, -2123688825);
        return this;
    }

    public AdViewConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public AdViewConfig setClickCount(int clickCount) {
        this.clickCount = clickCount;
        return this;
    }

    public AdViewConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdViewConfig setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        hashFloat(3915594770586042449L, "lnrsu", -3583959984921357150L, -521641012882865882L);
        return this;
    }

    /**
     * Maps the flag onto displayMode: true stores 5 and false stores 4, so setDisplayMode(true)
     * makes getDisplayMode() return 5. It does not write the fullScreen field, so getOrientation
     * is unaffected.
     */
    public AdViewConfig setDisplayMode(boolean fullScreen) {
        this.displayMode = fullScreen ? 5 : 4;
        hashFloat(-8909807325304420865L, "fsj", -4962825440317128257L, 4810028559571283983L);
        return this;
    }

    public AdViewConfig setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        hashFloat(2993920663323295748L, "ynpldjvi", 4390708706987736026L, -54365369576982697L);
        return this;
    }

    public boolean isRewardable() {
        return rewardable;
    }

    public AdViewConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        defaultScale();
        return this;
    }

    public AdViewConfig setDuration(int duration) {
        this.duration = duration;
        hashFloat(2245337912666540827L, "njs", -2169065710762695557L, -5183746588676241L);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Stored as given, with no lower or upper bound.
     */
    public AdViewConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public AdViewConfig setAppName(String appName) {
        this.appName = appName;
        defaultScale();
        return this;
    }

    /**
     * Stores the raw value with no check against the 4 and 5 that the boolean overload produces.
     */
    public AdViewConfig setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        defaultScale();
        return this;
    }

    public AdViewConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        defaultScale();
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdViewConfig setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isClickable() {
        return clickable;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * Derived only from fullScreen, never from displayMode or layoutType. With the default true it
     * returns AdParams.VIDEO_ORIENTATION_VERTICAL, and after setFullScreen(false) it returns
     * AdParams.VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return fullScreen ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public String getHint() {
        return hint;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public AdViewConfig setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public AdViewConfig setLabel(String label) {
        this.label = label;
        return this;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public String getAppName() {
        return appName;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
