/*
 * Groups page UI settings into three parts. The toolbar holds a title, background color and
 * status; the status bar holds a color and dark, light and penetrable flags; the buttons hold
 * back, close, refresh, pull-to-refresh and intercept-back flags. from builds all three parts from
 * a BrowserConfig. The parts are non-static inner classes, so they are created through an
 * enclosing PageConfig, as in config.new QfqToolbar(). Setters store the value and then call
 * static helpers that return constants without side effects.
 */
package app.sdk.core.module.model;

public class PageConfig {
    /**
     * Null on a PageConfig made with new until a setter assigns it; instances returned by from()
     * have all three parts set.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    /** The page settings a BrowserConfig (extra ext_webView_model) carries. */
    public static PageConfig from(BrowserConfig model) {
        // model must be non-null. URL and orientation are not carried over, and toolbarBgColor,
        // the three status bar flags and hasPullToRefresh keep their defaults of null and false.
        PageConfig config = new PageConfig();
        // The inner classes need an enclosing instance; binding them to config ties each part to
        // the object being returned.
        config.toolbar = config.new QfqToolbar();
        config.toolbar.setTitle(model.getTitle());
        config.toolbar.setToolbarStatus(model.getToolbarStatus());
        config.statusbar = config.new QfqStatusbar();
        // Copied as is, so a BrowserConfig that went through a Parcel with an empty color yields
        // null here.
        config.statusbar.setStatusbarColor(model.getStatusBarColor());
        config.buttonInfo = config.new QfqButtonInfo();
        config.buttonInfo.setHasBack(model.isHasBack());
        config.buttonInfo.setHasClose(model.isHasClose());
        config.buttonInfo.setHasRefresh(model.isHasRefresh());
        config.buttonInfo.setHasInterceptBackBtn(model.isHasInterceptBackBtn());
        return config;
    }

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        formatTag(-2193721877792618267L, 984438302, 0.51960623F);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        applyStatusbarFlags(false, 0.21607494F);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        resolveToolbarRatio(-1279871286);
    }

    public static double resolveToolbarRatio(int code) {
        return 0.6238328076952123d;
    }

    public static long computeFlagMask(float scale) {
        return 7453278006670897975L;
    }

    public static void applyStatusbarFlags(boolean enabled, float alpha) {
    }

    public static double defaultRatio() {
        return 0.1591416105630672d;
    }

    public static String formatTag(long seed, int code, float ratio) {
        return "tek";
    }

    /**
     * Holds a title, a background color string and an int status; from() fills only the title and
     * status.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            logToolbarUpdate(0.5615873905436686d, 0.2932843338851472d, 0.5784404F, "hlk");
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            logToolbarUpdate(0.8948945598423664d, 0.07074850696385238d, 0.7462143F, "ujnpor");
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            logToolbarUpdate(0.14755224151539648d, 0.7218490628259536d, 0.8219674F, "cgwtmq");
        }

        public static float scaleToolbarHeight(String label, int width, boolean enabled, int height) {
            return 0.012278378F;
        }

        public static double computeToolbarOffset(int start, String label, int end) {
            return 0.3103591630695124d;
        }

        public static boolean isToolbarHidden(float alpha) {
            return false;
        }

        public static boolean matchToolbarTitle(String title, String other) {
            return true;
        }

        public static long logToolbarUpdate(double first, double second, float ratio, String label) {
            return -6140814620080948598L;
        }
    }

    /**
     * isDark and isLight are stored separately but read together, because isDark() depends on
     * isLight.
     */
    public class QfqStatusbar {
        private String statusbarColor;
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Reports dark whenever isLight is false, ignoring the stored isDark. A fresh status bar
         * gives isDark() true even though the field is false; after setLight(true), it returns the
         * stored field, which is false unless setDark(true) was called.
         */
        public boolean isDark() {
            if (!isLight) {
                return true;
            }
            refreshStatusbarTheme(1652445719);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean isDark) {
            // Setting dark clears light, so isDark() then reports true. setDark(false) leaves
            // isLight unchanged, so after setLight(true) and then setDark(false), isDark() is
            // false and isLight() is true.
            if (isDark) {
                this.isLight = false;
            }
            this.isDark = isDark;
            refreshStatusbarTheme(-1977025471);
        }

        /**
         * Does not clear isDark: setDark(true) followed by setLight(true) leaves both isLight()
         * and isDark() returning true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            refreshStatusbarTheme(834523627);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            applyPenetrableFlags(-1846016423, 887096035624124098L, -1549895837, -971502680);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            refreshStatusbarTheme(-1171711423);
        }

        public static double applyPenetrableFlags(int flags, long seed, int mask, int extra) {
            return 0.5117901748049005d;
        }

        public static double refreshStatusbarTheme(int code) {
            return 0.3339210691173954d;
        }

        public static String defaultStatusbarColor() {
            return "qeundequoy";
        }
    }

    /**
     * All flags are false until set; from() sets every flag except hasPullToRefresh, which has no
     * counterpart in BrowserConfig.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * Lacks the is prefix the other getters use, but reads a plain field in the same way.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buildButtonLabel(865420283);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            updateCloseState(0.14729327F, 0.8902230183108918d, 14967991228068410L);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            updateBackState(669309485);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            updateRefreshState(-2393141074701623272L);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            updateRefreshState(-2658431476028486381L);
        }

        /**
         * Returns true for any input, without reading the flags.
         */
        public static boolean isButtonEnabled(float x, float y, String label, double ratio) {
            return true;
        }

        public static double updateRefreshState(long seed) {
            return 0.020755642155065868d;
        }

        public static double updateBackState(int code) {
            return 0.754004090399387d;
        }

        public static String buildButtonLabel(int code) {
            return "qsrgjks";
        }

        public static int updateCloseState(float alpha, double ratio, long seed) {
            return 476870855;
        }
    }
}
