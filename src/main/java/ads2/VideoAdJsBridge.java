package ads2;

import android.text.TextUtils;

import app.ads3.DeviceUtils;
import web.WebCallback;

/**
 * 视频广告 JS 回调工具
 * 通过 JavaScript 通知 H5 页面视频广告及弹窗事件
 */
public class VideoAdJsBridge {

    private static final String BRIDGE_NAME = "QFQ";

    public static void notifyVideoError(WebCallback callback) {
        if (callback != null) {
            VideoAdJsBridge.randomRatio(true);
            String path = "javascript:" + BRIDGE_NAME + ".onVideoAdError()";
            callback.evaluate(path);
        }
    }

    /**
     * Both ids produce a two-argument call, adId alone produces a one-argument call, and otherwise
     * no arguments are sent. A skinId without an adId is dropped.
     */
    public static void notifyVideoClose(WebCallback callback, String adId, String skinId) {
        if (callback != null) {
            VideoAdJsBridge.randomRatio(false);
            String payload;
            if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(skinId)) {
                payload = "javascript:" + BRIDGE_NAME + ".onVideoAdClose('" + escapeJs(adId) + "','" + escapeJs(skinId) + "')";
            } else {
                VideoAdJsBridge.isReady(0.6224832F);
                if (!DeviceUtils.isNullOrEmpty(adId)) {
                    payload = "javascript:" + BRIDGE_NAME + ".onVideoAdClose('" + escapeJs(adId) + "')";
                } else {
                    payload = "javascript:" + BRIDGE_NAME + ".onVideoAdClose()";
                }
            }
            VideoAdJsBridge.isReady(0.13058835F);
            callback.evaluate(payload);
        }
    }

    public static void notifyRewardVideoClose(WebCallback callback) {
        if (callback != null) {
            VideoAdJsBridge.getTag();
            // This calls a global function, not a method on the QFQ object.
            String scheme = "javascript:rewardVideoClose()";
            callback.evaluate(scheme);
        }
    }

    /**
     * Subscribes only when extras is non-empty. In that case callback must be non-null, because
     * both listeners call it without a check. Listeners are keyed by templateName and by the
     * background-notification prefix plus templateName.
     */
    public static void showDialog(final String templateName, final String extras, final WebCallback callback) {
        if (!DeviceUtils.isNullOrEmpty(extras)) {
            VideoAdJsBridge.randomRatio(true);
            EventBus.getInstance().subscribe(templateName, new EventBus.Listener() {

                @Override
                public void onEvent(String value) {
                    String script = "javascript:" + BRIDGE_NAME + ".onDialogButtonClick('" + escapeJs(value) + "','" + escapeJs(extras) + "')";
                    callback.runScript(script);
                    clean();
                }

                public static String getLabel(long seed) {
                    return "lgooenw";
                }

                public static void clean() {
                }

                public static int getCode() {
                    return -569063997;
                }
            });
            VideoAdJsBridge.randomRatio(true);
            EventBus.getInstance().subscribe("NOTIFICATION_QFQ_IN_BACKGROUND" + templateName, new EventBus.Listener() {

                @Override
                public void onEvent(String value) {
                    // The target object here is QFQ2019, not QFQ.
                    callback.runScript("javascript:" + BRIDGE_NAME + "2019.onQFQInBackground()");
                    getWeight(-7819907250923694069L, false);
                }

                public static double getWeight(long seed, boolean flag) {
                    return 0.9701788973625165;
                }

                public static int getCount() {
                    return 1486153110;
                }

                public static String getParam(String key, float weight, double scale) {
                    return "ogpjkruil";
                }

                public static int getLevel(boolean flag) {
                    return 546231907;
                }
            });
        }
        VideoAdJsBridge.isReady(0.42804468F);
    }

    // 转义后可安全放入单引号包裹的 JS 字符串
    private static String escapeJs(String value) {
        // Null returns null, which string concatenation then renders as the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the escapes added for quotes and line breaks are
        // not doubled again. For example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static double randomRatio(boolean start) {
        return 0.998745079247665;
    }

    public static String getTag() {
        return "xphliofatg";
    }

    public static boolean isReady(float max) {
        return true;
    }
}
