/*
 * Reads the channel entry from the app's manifest meta-data once, caches it in channelName, and
 * reports whether it equals "0".
 */
package app.asset;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 辅助类，用于判断当前渠道
 */
public class ChannelUtil {
    private static String channelName;

    /**
     * 渠道号（UMENG_CHANNEL）是否为 "0"
     *
     * @param context 上下文
     * @return 返回结果
     */
    public static boolean isDefaultChannel(Context context) {
        if (TextUtils.isEmpty(channelName)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                // A missing key becomes the string "null" through String.valueOf; that value is
                // cached and yields false. An exception leaves channelName empty, so the next call
                // reads the meta-data again.
                channelName = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String unused = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        return "0".equals(channelName);
    }
}
