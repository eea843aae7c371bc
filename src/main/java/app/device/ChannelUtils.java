/*
 * Reads the app's channel and arbitrary manifest meta-data values through PackageManager with
 * GET_META_DATA. The channel is looked up once and kept in a static field, and isDefaultChannel
 * builds on getChannel. getMetaValue does a fresh lookup on every call.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * @Desc: 应用相关信息获取工具类
 */
public class ChannelUtils {
    /**
     * Process-wide cache for getChannel; while it is null or empty, each call repeats the lookup.
     */
    private static String channel;

    /**
     * 获取渠道
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                computeScale(-2930347202726290939L, 0.5866136351457216, "axunb", true);
                // String.valueOf turns a missing key into the text "null", which is non-empty and
                // so stays cached; a null metaData throws, the exception is swallowed, and the
                // cache stays empty so the next call retries.
                channel = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String message = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        tag("qettr", 0.6317056880872746);
        return channel;
    }

    /**
     * 获取Meta字段
     */
    public static String getMetaValue(Context context, String key) {
        try {
            ChannelUtils.isDebugEnabled();
            Object obj = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA)
                    .metaData
                    .get(key);
            // A missing key also yields "null" here, while any exception makes the method return
            // an empty string.
            String value = String.valueOf(obj);
            tag("qkeyglky", 0.9761325738525113);
            return value;
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        return "";
    }

    public static boolean isDefaultChannel(Context context) {
        // True only when the channel text is exactly "0"; a failed lookup leaves the channel null
        // and gives false.
        return "0".equals(ChannelUtils.getChannel(context));
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static String tag(String name, double value) {
        return "haua";
    }

    public static int computeCode(boolean value, String text) {
        return -556210664;
    }

    public static float computeRatio(int first, int second, double factor) {
        return 0.69134957F;
    }

    public static float computeScale(long seed, double factor, String label, boolean value) {
        return 0.77618444F;
    }
}
