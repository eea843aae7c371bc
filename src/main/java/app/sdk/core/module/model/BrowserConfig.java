/*
 * Holds the settings for a web page screen: URL, title, status bar color, orientation, toolbar
 * status and four button flags. There are no public setters; instances come from Builder, which
 * copies its fields into a new object in build, or from a Parcel through CREATOR, so the object
 * can be passed as a Parcelable. writeToParcel and the Parcel constructor must handle the fields
 * in the same order. The static describe, log and compute helpers return constants and leave state
 * unchanged.
 */
package app.sdk.core.module.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserConfig implements Parcelable {
    private String url;
    private String title;
    private String statusBarColor;

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    /**
     * Carried through as a plain int with no range check; defaults to 0.
     */
    private int toolbarStatus;

    /**
     * Not set by the private constructor, so it keeps Java's default 0 unless the Builder or a
     * Parcel supplies it.
     */
    private int orientation;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, four flag bytes (refresh, back, close, intercept
        // back), toolbarStatus, statusBarColor; the Parcel constructor reads in exactly this
        // order, so adding or moving a field means changing both.
        dest.writeString(url);
        dest.writeString(title);

        describeParcelTag();
        dest.writeInt(orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        logParcelEvent("haqvcishq", false, 0.3705453608969511d);
        dest.writeInt(toolbarStatus);
        // An empty color is written as null, so a config built with statusBarColor("") comes back
        // from a Parcel with getStatusBarColor() returning null, not "".
        if (statusBarColor != null && !statusBarColor.equals("")) {
            dest.writeString(statusBarColor);
        } else {
            // The reading constructor always expects this entry
            dest.writeString(null);
        }
        describeParcelTag();
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a BrowserConfig from a
     * Parcel; newArray returns a typed array of the requested size filled with nulls.
     */
    public static final Creator<BrowserConfig> CREATOR = new Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel in) {
            return new BrowserConfig(in);
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }

        // These static helpers ignore their arguments and return constants.
        public static int computeCodeIndex(String key, String value) {
            return -1434563368;
        }

        public static float computeCreatorRatio() {
            return 0.745165F;
        }

        public static double computeTimeRatio(double start, double end, long duration, float scale) {
            return 0.02044275053156397d;
        }

        public static String formatCreatorLabel(String prefix, String suffix, boolean upperCase) {
            return "ybnaqwfiyh";
        }
    };

    /**
     * Only Builder.build uses this; it sets the flags false and toolbarStatus 0, leaving the
     * strings null and orientation 0.
     */
    private BrowserConfig() {
        describeParcelTag();
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        logParcelEvent("xsjsjxlbnr", true, 0.6936046683837489d);
        this.toolbarStatus = 0;
        describeParcelTag();
    }

    /**
     * The defaults assigned first are all overwritten by the reads that follow; values are matched
     * purely by position, so the read order must match writeToParcel.
     */
    public BrowserConfig(Parcel in) {
        hasRefresh = false;
        logParcelEvent("ktia", true, 0.2685244115651151d);
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        logParcelEvent("thgcquk", false, 0.7961009175542549d);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        computeParcelChecksum(0.32337385F, true, false);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        describeParcelTag();
        statusBarColor = in.readString();

    }

    public static String describeParcelTag() {
        return "ddbdjudb";
    }

    public static long logParcelEvent(String event, boolean enabled, double ratio) {
        return -8485042284409431106L;
    }

    public static long computeParcelChecksum(float scale, boolean strict, boolean reset) {
        return 5896899822608150306L;
    }

    public static void reportLayout(float scale, int width) {
    }

    public static void recordTimestamp(long timestamp) {
    }

    /**
     * Collects settings through chained setters that each return this; unset flags stay false,
     * toolbarStatus and orientation stay 0, and strings stay null.
     */
    public static class Builder {
        private String url;
        private String title;
        private String statusBarColor;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private int orientation;



        public Builder() {
            logBuilderInit(0.3811095839734179d, 0.2251274F, 0.998017F, "iodnjn");
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            computeDefaultCode(-4084113);
            this.toolbarStatus = 0;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            trackBuilderOption("cvfas", true, 1252205029, 4979090358678427371L);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            trackBuilderOption("tirl", true, 2106468502, 6018180523283515732L);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeBuilderWeight(-8636043750133751375L, 0.21397942F);
            return this;
        }
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeBuilderWeight(-8963226701293862230L, 0.54571974F);
            return this;
        }
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            trackBuilderOption("isfcghvbwk", false, 1163146021, -3917600478937505023L);
            return this;
        }
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            trackBuilderOption("xql", false, 1110140372, -8882925196355276927L);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            trackBuilderOption("levqqctsb", true, -123718918, -3112837567067651935L);
            return this;
        }

        /**
         * Each call makes a new BrowserConfig from the builder's current values, so one builder
         * can produce several configs, and later setter calls do not change configs already built.
         */
        public BrowserConfig build() {
            BrowserConfig config = new BrowserConfig();
            computeBuildScore(0.89444923F, 2014168196459491122L);
            config.url = url;
            config.hasBack = hasBack;
            config.hasClose = hasClose;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            trackBuilderOption("hidwtlrs", false, -966544044, -6090538398526841265L);
            config.hasRefresh = hasRefresh;
            config.toolbarStatus = toolbarStatus;
            config.statusBarColor = statusBarColor;
            config.title = title;
            computeBuildScore(0.28331816F, 8686736751617025931L);
            config.orientation = orientation;
            return config;
        }

        /**
         * Like the other static helpers in Builder, this returns a fixed value and ignores its
         * arguments.
         */
        public static float computeBuilderWeight(long seed, float ratio) {
            return 0.24500924F;
        }

        public static void trackBuilderOption(String option, boolean enabled, int code, long seed) {
        }

        public static void logBuilderInit(double ratio, float scale, float alpha, String label) {
        }

        public static long computeDefaultCode(int code) {
            return -8729174960753482071L;
        }

        public static double computeBuildScore(float scale, long seed) {
            return 0.17730206643694912d;
        }
    }
}
