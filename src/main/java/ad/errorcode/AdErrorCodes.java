/*
 * Holds integer error codes and Chinese-language error message texts for ad handling, plus a few
 * static helpers that ignore their arguments and return fixed values. Nothing here keeps state or
 * needs calls in any order, so callers read the constants directly.
 */
package ad.errorcode;

public class AdErrorCodes {

    /**
     * Each code's value equals the number in its name. The groups below are not in strict numeric
     * order: CODE_11600 comes before CODE_11500, and the 2100 to 2301 codes follow the 11000s.
     * Look codes up by name rather than by position.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_65 = 65;
    public static final int CODE_66 = 66;
    public static final int CODE_8000 = 8000;

    public static final int CODE_1000 = 1000;
    public static final int CODE_1100 = 1100;
    public static final int CODE_1400 = 1400;

    public static final int CODE_2000 = 2000;
    public static final int CODE_2400 = 2400;
    public static final int CODE_257 = 257;
    public static final int CODE_258 = 258;


    public static final int CODE_3000 = 3000;
    public static final int CODE_3001 = 3001;
    public static final int CODE_3100 = 3100;
    public static final int CODE_3200 = 3200;
    public static final int CODE_3300 = 3300;
    public static final int CODE_3301 = 3301;
    public static final int CODE_3400 = 3400;


    public static final int CODE_5200 = 5200;
    public static final int CODE_5300 = 5300;
    public static final int CODE_5400 = 5400;
    public static final int CODE_5800 = 5800;

    public static final int CODE_8100 = 8100;
    public static final int CODE_8400 = 8400;

    public static final int CODE_9100 = 9100;

    public static final int CODE_9400 = 9400;


    public static final int CODE_11000 = 11000;
    public static final int CODE_11100 = 11100;
    public static final int CODE_11200 = 11200;
    public static final int CODE_11300 = 11300;
    public static final int CODE_11400 = 11400;
    public static final int CODE_11600 = 11600;
    public static final int CODE_11500 = 11500;
    public static final int CODE_2300 = 2300;
    public static final int CODE_2301 = 2301;
    public static final int CODE_2200 = 2200;
    public static final int CODE_2100 = 2100;
    public static final int CODE_2201 = 2201;


    public static final int CODE_12000 = 12000;
    public static final int CODE_12100 = 12100;
    public static final int CODE_12300 = 12300;
    public static final int CODE_12400 = 12400;
    public static final int CODE_12500 = 12500;

    /**
     * The messages are Chinese texts. This one reads as a banner ad error; the rest name reward
     * video, render mode, ad platform, interstitial, full-screen, app download, feed and splash
     * failures.
     */
    public static final String MESSAGE_BANNER = "banner广告异常";
    public static final String MESSAGE_REWARD_VIDEO = "激励视频异常";
    public static final String MESSAGE_RENDER_MODE = "渲染方式异常";
    /**
     * MESSAGE_RENDER_MODE, MESSAGE_RENDER_MODE_2 and MESSAGE_RENDER_MODE_3 hold identical text, so
     * the string alone cannot tell which of the three was used.
     */
    public static final String MESSAGE_RENDER_MODE_2 = "渲染方式异常";
    public static final String MESSAGE_AD_PLATFORM = "广告平台出错";
    public static final String MESSAGE_RENDER_MODE_3 = "渲染方式异常";

    public static final String MESSAGE_INTERSTITIAL_FULL_SCREEN = "插全屏广告异常";

    public static final String MESSAGE_INTERSTITIAL = "插屏广告异常";

    /**
     * Reads as "filled successfully, display failed", which is a separate case from a load
     * failure.
     */
    public static final String MESSAGE_FILLED_NOT_SHOWN = "填充成功，展示失败";

    public static final String MESSAGE_FULL_SCREEN = "全屏广告异常";

    public static final String MESSAGE_APP_DOWNLOAD = "应用下载异常";

    public static final String MESSAGE_FEED = "信息流异常";

    public static final String MESSAGE_SPLASH = "启动图异常";

    /**
     * States that the splash container must be visible, so it describes a precondition rather than
     * a failure category.
     */
    public static final String MESSAGE_SPLASH_CONTAINER_VISIBLE = "启动图容器必须可见";


    /**
     * Returns the same constant on every call.
     */
    public static double ratio() {
        return 0.8201534794887906;
    }

    /**
     * Ignores all four arguments and returns a fixed result, so equal outputs say nothing about
     * the inputs.
     */
    public static int computeCode(boolean z, int i, long l, float f) {
        return 223144340;
    }

    public static float scoreFor(String s) {
        return 0.95779526F;
    }

    /**
     * Does nothing with its arguments and has no side effects.
     */
    public static void logFor(double d, float f, long l) {
    }

    public static long seedFor(float f) {
        return -8091552743674693639L;
    }

}
