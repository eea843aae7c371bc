/*
 * Date helpers plus expiry timestamps kept in MMKV's default instance. The save methods write an
 * absolute expiry time in milliseconds under a key, and isExpired compares the current time
 * against that value.
 */
package app.asset;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.login.SdkManager;

import app.settings3.WebConfigStore;

public class TimeUtil {

    /**
     * 格式化日期为 yyyy-MM-dd 格式
     *
     * @return 当前日期的格式化字符串
     */
    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    /**
     * 获取今天 23:59:59 的时间戳（毫秒）
     */
    public static long getTodayEndMillis() {
        // Calendar.getInstance uses the device's default time zone, so today ends at local
        // 23:59:59.999.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    /**
     * 格式化倒计时
     *
     * @param time 倒计时秒数
     * @return 格式化后的字符串
     */
    public static String formatCountdown(long time) {
        if (time < 0) {
            time = 0;
        }
        long ss = 1;
        long mm = ss * 60;
        long hh = mm * 60;

        // For 3725 seconds: h = 1, m = (3725 - 3600) / 60 = 2 and s = 5, formatted as 01:02:05.
        // Hours do not wrap, so 90000 gives 25:00:00.
        long h = time / hh;
        long m = (time - h * hh) / mm;
        long s = (time - h * hh - m * mm) / ss;

        return String.format("%02d:%02d:%02d", h, m, s);
    }

    public static boolean isExpired(String key) {
        WebConfigStore config = SdkManager.getInstance().getConfig();
        // When no config is loaded, every key counts as not expired.
        if (config == null) {
            return false;
        }
        // A key that was never saved decodes to 0, so it reads as expired.
        long expireTime = MMKV.defaultMMKV().decodeLong(key, 0);
        return System.currentTimeMillis() > expireTime;
    }

    public static void saveExpireTime(String key, long duration) {
        if (TextUtils.isEmpty(key)) return;
        long now = System.currentTimeMillis();
        long expire = now + duration;
        MMKV.defaultMMKV().encode(key, expire);
    }

    public static void saveUntilTodayEnd(String key) {
        if (TextUtils.isEmpty(key)) return;
        long todayEnd = getTodayEndMillis();
        MMKV.defaultMMKV().encode(key, todayEnd);
    }

    public static void saveExpireInHours(String key, int hours) {
        // The 1000L makes the final product a long; for example, 2 hours gives 7,200,000 ms.
        long duration = hours * 60 * 60 * 1000L;
        saveExpireTime(key, duration);
    }
}
