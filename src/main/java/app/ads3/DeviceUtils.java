/*
 * Static helpers for an ad SDK host: they map ad networks and ad types to codes and labels, read
 * package, device, SIM and network facts, and build persistent identifiers. getDefaultValue drives
 * the identifier path. It checks a stored value, then a "system.dat" file, then calls
 * generateDeviceId, which uses isInWhiteList to choose between a hash of the SDK's OAID and a
 * timestamp plus random suffix. getCachedValue, putCache and removeCache share the default MMKV
 * instance under a "vipc" key prefix. The other methods cover clipboard, status bar, web error
 * view and APK install flows, and many of them swallow exceptions and return null, "" or "unknown"
 * instead of throwing.
 */
package app.ads3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import app.ads.AdSdkManager;
import app.ad.activity.ActivityResultListener;
import app.ad.activity.CallbackRegistry;
import ads.callback.CodeListener;

import app.core.sdk.ui.widget.NetErrorView;
import app.sdk.core.module.model.AdInfo;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeviceUtils {

    /**
     * Key text passed to RaiseChickPresenter.decrypt for each entry of the "wl.dat" asset list in
     * isInWhiteList.
     */
    private static final String rsaKeyData = "YOUR_RSA_PRIVATE_KEY";
    /**
     * Process-wide cache for getAndroidId; null means not yet read, and after the first lookup it
     * holds the ID or "".
     */
    private static String deviceId;

    /**
     * Returns "" whatever context is passed.
     */
    public static String getChannel(Context context) {
        return "";
    }


    /**
     * A recognised network name returns its code from the switch and the fallback is ignored. An
     * unrecognised name with fallback "XY" gives "xy", and empty values on both sides give null.
     */
    public static String resolveChannel(String defaultChannel, String fallbackChannel) {
        String channel = defaultChannel;
        if (TextUtils.isEmpty(defaultChannel)) {
            channel = null;
        } else {
            // Only these five exact, case-sensitive names are recognised; anything else is cleared
            // to null so the fallback can apply.
            switch (defaultChannel) {
                case "ks":
                    channel = "ks";
                    break;
                case "gdt":
                    channel = "gdt";
                    break;
                case "baidu":
                    channel = "bd";
                    break;
                case "pangle":
                    channel = "csj";
                    break;
                case "mintegral":
                    channel = "mt";
                    break;
                default:
                    channel = null;
                    break;
            }
        }

        // The fallback is consulted only after the switch produced nothing, and an empty fallback
        // leaves the result null.
        if (TextUtils.isEmpty(channel) && !TextUtils.isEmpty(fallbackChannel)) {
            channel = fallbackChannel.toLowerCase(Locale.ENGLISH);

            if (TextUtils.isEmpty(channel)) {
                channel = defaultChannel;
            }
        }
        return channel;

    }

    /**
     * 根据广告源类型获取渠道简称
     */
    public static String getChannelByType(int type) {
        // Returns the same short codes resolveChannel produces, keyed by numeric source type; any
        // other type gives null.
        switch (type) {
            case 6:
                return "mt";
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "bd";
            case 28:
                return "ks";
            default:
                return null;
        }
    }

    /**
     * 获取本地版本号
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Returns null both for a null context and when the package lookup fails.
        if (context == null) {
            return null;
        }
        String versionName = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }



    /**
     * 判断是否vivo 手机
     */
    public static boolean isVivoDevice() {
        // The manufacturer match is checked first; otherwise a non-empty vendor build property
        // counts as a match, and getSystemProperty already turns lookup failures into "".
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            return !isNullOrEmpty(getSystemProperty("ro.vivo.os.build.display.id"));
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * 获取系统属性
     */
    private static String getSystemProperty(String key) {
        // Reads through reflection because android.os.SystemProperties is not public API; get is
        // static, so the receiver passed to invoke is ignored, and "" is the default for an unset
        // key. Any reflective failure also yields "".
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(clazz, key, "");
        } catch (Exception e) {

        }
        return "";
    }


    /**
     * Treats only null and the exact empty string as empty; whitespace counts as content.
     */
    public static boolean isNullOrEmpty(String text) {
        if (text == null) {
            return true;
        }

        if (text.equals("")) {
            return true;
        }

        return false;
    }

    /**
     * 获取应用名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();

            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // labelRes is 0 when the label was set as literal text rather than a resource, in
            // which case getString throws and the method returns null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取唯一id，依次读取本地配置、存储文件，都没有时重新生成
     */
    public static String getDefaultValue(Context context) {
        // Lookup order matters: the stored "QfqUnique" value wins, then "system.dat" via FileStore
        // when write storage permission is held, and only then a new ID from generateDeviceId.
        // Whichever value is found is written back under "QfqUnique" so later calls stop at the
        // first step. An exception in the storage steps is swallowed, leaving uId as it stood at
        // that moment, possibly null or empty.
        String uId;
        uId = NotNull.getString(context, "QfqUnique", null);
        if (!isNullOrEmpty(uId)) {
            return uId;
        }

        try {
            if (PermissionUtils2.checkWriteStoragePermission(context)) {
                FileStore fileStore = new FileStore(context);
                // The file copy lets the same ID be recovered if the stored value is lost, as long
                // as storage permission is still granted.
                uId = fileStore.readFile("system.dat");
                if (isNullOrEmpty(uId)) {
                    uId = generateDeviceId(context);
                    NotNull.putString2(context, "QfqUnique", uId);
                    fileStore.writeFile("system.dat", uId);
                } else {
                    NotNull.putString2(context, "QfqUnique", uId);
                }
            } else {
                // Without write permission the new ID is kept only under "QfqUnique", not in a
                // file.
                uId = generateDeviceId(context);
                NotNull.putString2(context, "QfqUnique", uId);
            }
        } catch (Exception e) {

        }

        return uId;
    }

    public static String getAndroidId(Context context) {
        // Read once per process; later calls return the cached value without touching the content
        // resolver.
        if (deviceId == null) {
            try {
                deviceId = Settings.System.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failed or missing read is cached as "", so it is not retried in this process.
            if (deviceId == null) {
                deviceId = "";
            }
        }

        return deviceId;
    }
    /**
     * Returns true only for an ID worth hashing. It returns false when the SDK channel is "10000",
     * when the ID equals any decrypted entry of the "wl.dat" asset, or when the ID is empty or
     * made only of '-' and '0'. Example: "00000000-0000" gives false, while "a1b2-00" gives true
     * unless listed.
     */
    private static boolean isInWhiteList(Context context, String channel) {

        if ("10000".equals(AdSdkManager.getInstance().getChannel())) {
            return false;
        }


        // The asset is read as one JSON array of encrypted strings; a missing asset, bad JSON or
        // decrypt error is swallowed, and the ID is simply not excluded by the list.
        try (InputStream is = context.getAssets().open("wl.dat");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            List<String> whiteList = JsonUtils.fromJson(builder.toString(), List.class);
            if (whiteList != null) {
                for (String item : whiteList) {
                    // Each entry's characters are turned back into bytes with ISO8859-1, so each
                    // char maps to exactly one byte before decryption.
                    String wt = RaiseChickPresenter.decrypt(item.getBytes("ISO8859-1"), rsaKeyData);
                    if (!TextUtils.isEmpty(wt) && TextUtils.equals(channel, wt)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {

        }


        // 全为'-'或'0'的id视为无效
        if (!TextUtils.isEmpty(channel)) {
            // One character other than '-' or '0' is enough to accept the ID.
            for (char c : channel.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds the ID that getDefaultValue stores, always prefixed "vip". An accepted OAID gives
     * "vip" plus characters 8 to 23 of its md5Hex string, 16 characters, so the same OAID always
     * yields the same ID. Otherwise the ID is "vip" plus a 12-digit timestamp and 8 random
     * characters, 23 characters in all.
     */
    private static String generateDeviceId(Context context) {
        String uId =  AdSdkManager.getInstance().getOaid();
        if (isInWhiteList(context, uId)) {
            uId =  RequestSigner.md5Hex(uId).substring(8, 24);
        } else {
            uId =  getTimestamp() +  randomSuffix();//获取时间戳+随机数
        }
        uId = "vip" + uId;
        return uId;
    }

    /**
     * 生成唯一用户id，时间戳+随机数
     *
     * @return
     */
    public static String generateUseId( ) {
        String useId = "";
        // Same shape as the fallback device ID but prefixed "use": 3 + 12 + 8 = 23 characters. Two
        // calls in the same second differ only in the random suffix.
        useId = "use" + getTimestamp() +  randomSuffix();
        return useId;
    }

    /**
     * 获取时间戳
     *
     * @return
     */
    public static String getTimestamp() {
        String res;
        // The yyMMddHHmmss pattern gives 12 digits in the default time zone with one-second
        // resolution.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        res = simpleDateFormat.format(curDate);
        return res;
    }

    /**
     * 随机后缀
     *
     * @return
     */
    private static String randomSuffix() {
        String result = "";
        char ch;
        // Each of the 8 characters is picked in two steps: a coin flip chooses digit or letter,
        // then 48 plus 0 to 9 gives '0' to '9', or 97 plus 0 to 5 gives 'a' to 'f'.
        for (int i = 0; i < 8; i++) {
            switch ((int) (Math.random() * 2)) {
                //产生数字
                case 0:
                    ch = (char) (Math.random() * 10 + 48);
                    result += ch;
                    break;
                //产生从a到f的字母
                case 1:
                    ch = (char) (Math.random() * 6 + 97);
                    result += ch;
                    break;
            }
        }
        return result;

    }

    /**
     * 是否缺少相应权限
     *
     * @param context
     * @param permission
     * @return
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Type 7 has no name here and gives "", while getAdTypeLabel below does label it.
     */
    public static String getAdTypeName(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            default:
                return "";
        }
    }

    /**
     * Display labels for the same type codes plus 7; unknown codes give null, unlike the "" from
     * getAdTypeName.
     */
    public static String getAdTypeLabel(int type) {
        switch (type) {
            case 0:
                return "信息流";
            case 1:
                return "开屏";
            case 2:
                return "Banner";
            case 3:
                return "插屏";
            case 4:
                return "激励视频";
            case 5:
                return "全屏视频";
            case 7:
                return "插全屏";
            default:
                return null;
        }
    }

    /**
     * 读取assets下的文件内容
     */
    public static String readAssetFile(Context context, String fileName) {
        // Lines are joined without separators, so line breaks in the asset are lost. On
        // IOException whatever was read so far is returned, possibly "".
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String getOperatorName(Context context) {
        // Without a SIM operator code the carrier cannot be matched, so "unknown" is returned
        // before any lookup.
        if (!hasSim(context.getApplicationContext())) {
            return "unknown";
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operatorId = telephonyManager.getSimOperator();
        // The SIM operator code is compared against three fixed sets, each mapped to one carrier
        // label; a code in none of them gives "unknown".
        if ("46001".equals(operatorId) || "46006".equals(operatorId) || "46009".equals(operatorId)) {
            return "中国联通";
        }
        if ("46000".equals(operatorId) || "46002".equals(operatorId) || "46004".equals(operatorId) || "46007".equals(operatorId)) {
            return "中国移动";
        }
        if ("46003".equals(operatorId) || "46005".equals(operatorId) || "46011".equals(operatorId)) {
            return "中国电信";
        }
        return "unknown";
    }

    private static boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A SIM counts as present only when the operator code is non-empty.
        if (TextUtils.isEmpty(telephonyManager.getSimOperator())) {
            return false;
        }
        return true;
    }


    public static boolean hasAdId(AdInfo adInfo) {
        // False for a null adInfo or for a null or empty ad ID.
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /*
     * get Meta_data data
     */
    public static String getMetaData(Context context, String key) {

        String msg = null;

        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Concatenating with "" turns any stored type, such as an integer, into text.
                    // A key absent from the bundle becomes the text "null" rather than null.
                    msg = applicationInfo.metaData.get(key) + "";
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return msg;

    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static boolean isAndroidQOrLater() {
        // True from API 29 on, with BuildCompat also checked for Q preview builds.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                BuildCompat.isAtLeastQ();
    }


    /**
     * Only a connected active network is classified: Wi-Fi gives "wifi", mobile gives the
     * generation from getNetworkGeneration, and every other case, including a thrown exception,
     * stays "unknown".
     */
    public static String getNetworkType(Context context) {
        String type = "unknown";
        try {
            ConnectivityManager ConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = ConnectivityManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                int networkType = info.getType();
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    type = "wifi";
                } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    type = getNetworkGeneration(context);
                }
            }
        } catch (Exception e) {
            //
        }
        return type;
    }


    public static String getNetworkGeneration(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any network type not listed, including types newer than LTE, maps to "unknown".
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "unknown";
        }
    }

    /**
     * With isCutoutScreen the window draws under a transparent status bar, and status selects dark
     * status bar icons; otherwise the bar is tinted with colorValue when one is given.
     * Color.parseColor throws IllegalArgumentException on text it cannot parse, such as "red1".
     */
    public static void setStatusBarStyle(Activity mActivity, boolean isCutoutScreen, String colorValue, boolean status) {
        if (mActivity == null) {
            return;
        }
        //设置状态栏
        if (isCutoutScreen) {
            // 全面屏设置状态颜色为透明
            if (status) {
                //状态栏黑色字体
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            // The translucent flag must be cleared and system bar backgrounds enabled, or
            // setStatusBarColor has no effect.
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 非全面屏设置状态颜色
            if (!isNullOrEmpty(colorValue)) {
                StatusBarUtils.setStatusBarColor2(mActivity, Color.parseColor(colorValue), 0);
            }
        }
    }

    /**
     * Builds one "package,label,version|" entry per launcher activity of a non-system app, for
     * example "com.example.a,Example,1.0|". An app with several launcher activities appears once
     * per activity, and any exception makes the whole result null.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> infoList = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < infoList.size(); i++) {
                boolean isSystemApp = false;
                ResolveInfo resolveInfo = infoList.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                if (packageInfo != null) {
                    boolean isSys = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;// 是否系统应用
                    boolean isSysUpd = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;// 是否系统应用进行升级的情况
                    if (isSys || isSysUpd) {
                        isSystemApp = true;
                    } else {
                        isSystemApp = false;
                    }
                }
                if (!isSystemApp) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    String label = resolveInfo.activityInfo.loadLabel(context.getPackageManager()).toString();
                    String vc = packageInfo.versionName;
                    stringBuffer.append(packageName).append(",").append(label).append(",").append(vc).append("|");
                }
            }
            return stringBuffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * Keys are stored with the "vipc" prefix shared by putCache and removeCache, so key "token" is
	 * read as "vipctoken"; an empty key gives null.
	 */
	public static String getCachedValue(String key) {
		if (isNullOrEmpty(key)) {
			return null;
		}
		return MMKV.defaultMMKV().decodeString("vipc" + key);
	}


    /**
     * Below HONEYCOMB the older setText method is used; both branches put msg on the system
     * clipboard as plain text.
     */
    public static void copyToClipboard(Activity mActivity, String msg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mActivity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, msg);
            clipboard.setPrimaryClip(clip);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mActivity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(msg);
        }
    }

    /**
     * Parses an APK file without installing it; returns null if the file cannot be parsed or any
     * exception occurs.
     */
    public static PackageInfo getArchiveInfo(Context context, String path) {

        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageArchiveInfo(path,
                    PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {

        }
        return packageInfo;
    }

    /**
     * Empty keys are ignored, so nothing is written under the bare prefix.
     */
    public static void putCache(String key, String value) {
        if (isNullOrEmpty(key)) {
            return;
        }
        MMKV.defaultMMKV().encode("vipc" + key, value);
    }


	/**
	 * Appends log plus a line break to qfq_log.txt in the public Downloads folder, creating the
	 * file first; I/O failures are only printed.
	 */
	public static void writeLog(String log) {
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		String path = folder.getAbsolutePath();
		File file = new File(path, "qfq_log.txt");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			FileWriter fileWriter = new FileWriter(file, true);
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			bufferedWriter.append(log);
			bufferedWriter.newLine();
			bufferedWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}



    /**
     * Returns the text of the first clip item, or "" when the clipboard is empty or that item has
     * no text, so callers always get a non-null string.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String data = "";
        ClipData clipData = systemService.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = systemService.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }

        return data;
    }

    public static String getChannelSafe(Context context) {
        String clipBoardText = DeviceUtils.getClipboardText(context);
        // Accepts the clipboard text only when it is 1 to 10 ASCII letters or digits, so "ab12" is
        // returned, while "ab-12" or an 11-character string gives "".
        return clipBoardText.matches("^[0-9a-zA-Z]{1,10}$") ? clipBoardText : "";
    }

    public static void launchApp(Context context, String pkg) {
        try {
            // When the package has no launch intent or the start fails, the exception is swallowed
            // and nothing happens.
            Intent launchAppIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            //启动Intent
            context.startActivity(launchAppIntent);
        } catch ( 	Exception e) {
        }
    }


	public static boolean isAdTurnEnabled() {
		// Enabled only when an ad config exists and its adTurn value is non-zero.
		if (AdSdkManager.getInstance().getAdConfig() != null
				&& AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
			return true;
		}
		return false;
	}

    /**
     * 判断应用是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws for an absent package, which is caught and reported as false.
            packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    public static void removeCache(String key) {
        if (isNullOrEmpty(key)) {
            return;
        }
        String realKey = "vipc" + key;
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValueForKey(realKey);
    }

    public static boolean isValidFile(String path) {
        // A path counts as valid only if it names an existing regular file with at least one byte.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.length() > 0 && file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    public static void toggleErrorView(WebView webView, NetErrorView netErrorView,
            String title) {
        // Acts only below Android M; on newer versions this method changes nothing. There the page
        // title decides: a known error title, or one containing "404", "500" or "Error", shows
        // netErrorView and hides the WebView, and any other non-null title does the reverse.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0以下通过webview title判断是否出错
            if (title == null) {
                return;
            }

            if (title.equals("找不到网页")
                    || title.equals("网页无法打开")
                    || title.contains("404")
            || title.contains("500")
            || title.contains("Error")) {
                netErrorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                netErrorView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static boolean installApk(final Context context, final String apkPath,
            final CodeListener listener) {
        // Returns false and reports -1 to the listener when apkPath is not a non-empty regular
        // file, otherwise true once the install screen is requested. From Android N the file is
        // shared through a FileProvider whose authority comes from the meta-data named package
        // name + ".INSTALL_PROVIDER". With a listener, context must be an Activity, because it is
        // cast for runOnUiThread and the result call.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkPath);
        if (file.length() > 0 && file.exists() && file.isFile()) {
            // Below Android N a plain file URI is used; from N on, exposing a file URI to another
            // app throws FileUriExposedException, hence the content URI.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.parse("file://" + apkPath),
                        "application/vnd.android.package-archive");

            } else {
                Uri uri = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER"), file);
                // The read grant lets the installer open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }

            if (listener == null) {
                // Starting an activity from a context that is not an Activity requires a new task;
                // start failures are ignored.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    //do nothing
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CallbackRegistry.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // The outcome is judged by whether the APK's package is now
                                // installed, not by resultCode: 1 if installed, 0 if not, and no
                                // call when the APK cannot be parsed. A package installed before
                                // the call also reports 1.
                                PackageInfo packageInfo = DeviceUtils
                                        .getArchiveInfo(context, apkPath);
                                if (packageInfo == null) {
                                    return;
                                }
                                String packageName = packageInfo.packageName;
                                boolean isInstall = DeviceUtils
                                        .isPackageInstalled(context, packageName);
                                if (isInstall) {
                                    listener.onErrorCode(1);
                                } else {
                                    listener.onErrorCode(0);
                                }

                            }
                        });

                    }
                });
            }
            return true;
        } else {
            if (listener != null) {
                listener.onErrorCode(-1);
            }
            return false;
        }
    }
    
}
