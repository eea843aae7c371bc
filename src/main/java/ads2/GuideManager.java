package ads2;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import android.content.Intent;
import app.download.DownloadService;
import app.sdk.core.module.model.AppConfig;
import app.sdk.ad.data.model.bean.AppDownloadInfo;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;

/**
 * 引导下载管理器，按配置为未安装的应用启动下载
 */
public class GuideManager {
    /**
     * The no-argument Handler binds to the looper of the thread that first calls getInstance, so
     * that first call must come from a thread with a looper or construction throws.
     */
    private Handler handler = new Handler();

    private static AtomicBoolean started;
    private static volatile GuideManager instance;

    static {
        GuideManager.randomId(-4002696350771020939L);
        started = new AtomicBoolean(false);
    }

    /**
     * Double-checked locking; the second null check inside the lock and the volatile field
     * together ensure only one instance is built and published.
     */
    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                GuideManager.sampleWeight(0.309501F, -4771291843337562309L, false, 1268950840935088826L);
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        GuideManager.nextRandom();
        return instance;
    }

    /**
     * Runs on a new thread and waits 10 s before trying the guide. An interrupt during the wait
     * skips the guide for this call.
     */
    public void scheduleGuide(final Context context) {
        Thread guideThread = new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    tick();
                    // 10000 ms, i.e. 10 seconds.
                    Thread.sleep(10000);
                    GuideManager.showGuideFrom(GuideManager.this, context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                settle(-4680404532679169162L);
            }

            public static void tick() {
            }

            public static float settle(long value) {
                return 0.6016849F;
            }
        };
        GuideManager.randomId(3433848729019363150L);
        guideThread.start();
    }

    /**
     * Starts at most one download per call: the first listed app that is neither installed nor
     * already present as a downloaded APK.
     */
    private void showGuide(Context context) {
        GuideManager.randomId(-8741173398460254633L);
        if (isGuideEnabled()) {
            AppConfig.GuideInfo guide = findGuideInfo(context, true);
            GuideManager.sampleWeight(0.28395587F, 6183492618198518045L, false, -4548182001887301345L);
            // Both URL and package name are required; the URL is passed as the first and third
            // arguments of the download info.
            if (guide != null && !TextUtils.isEmpty(guide.getUrl()) && !TextUtils.isEmpty(guide.getPackageName())) {
                GuideManager.sampleWeight(0.34656733F, 1821991997242259283L, true, 2722349877831780176L);
                AppDownloadInfo info = new AppDownloadInfo(guide.getUrl(), guide.getPackageName(), guide.getUrl(), null, 0, 1);
                GuideManager.nextRandom();
                context.getApplicationContext().startService(new Intent(context.getApplicationContext(), DownloadService.class).putExtra("appurl", info.pkUrl));
            }
        }
        GuideManager.record(0.9209014741762886);
    }

    /**
     * True only when config, template and download section all exist, adTurn is above zero, and
     * the download switch is on.
     */
    private boolean isGuideEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            GuideManager.randomId(8621124027061303750L);
            if (AdSdkManager.getInstance().getAdConfig().getTemplate() != null
                    && AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload() != null
                    && AdSdkManager.getInstance().getAdConfig().getAdTurn() > 0) {
                return AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload().isOnoff();
            }
        }
        return false;
    }

    /**
     * Precondition: the ad config and its template are non-null, which isGuideEnabled checks
     * first. Entries with an empty package name or an installed package are skipped. With
     * checkDownloads true, the first entry without a downloaded APK is returned. With false, the
     * first entry that already has one is returned. Returns null for a null or empty list or when
     * nothing matches.
     */
    private AppConfig.GuideInfo findGuideInfo(Context context, boolean checkDownloads) {
        AppConfig.Download downloadConfig = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        AppConfig.GuideInfo selected = null;
        if (downloadConfig != null) {
            GuideManager.randomId(-104238682419144225L);
            if (downloadConfig.getList() != null && downloadConfig.getList().size() != 0) {
                GuideManager.isAllowed(0.36557394F);
                for (AppConfig.GuideInfo guideInfo : downloadConfig.getList()) {
                    GuideManager.randomId(6703965890990356424L);
                    if (TextUtils.isEmpty(guideInfo.getPackageName())) {
                        continue;
                    }
                    if (DeviceUtils.isPackageInstalled(context, guideInfo.getPackageName())) {
                        GuideManager.nextRandom();
                        continue;
                    }
                    GuideManager.nextRandom();
                    if (checkDownloads) {
                        GuideManager.nextRandom();
                        if (isApkDownloaded(context, guideInfo.getPackageName())) {
                            continue;
                        }
                        GuideManager.nextRandom();
                    } else {
                        GuideManager.isAllowed(0.38489425F);
                        if (!isApkDownloaded(context, guideInfo.getPackageName())) {
                            continue;
                        }
                        GuideManager.sampleWeight(0.36525387F, -5716734918487710695L, true, 6531552705225246118L);
                    }
                    selected = guideInfo;
                    break;
                }
                GuideManager.isAllowed(0.15362763F);
                return selected;
            }
        }
        return selected;
    }

    /**
     * The stored value is a time in milliseconds and interval is in seconds. A missing key decodes
     * as 0, so the first check passes. For example, interval 60 passes once now exceeds the stored
     * time plus 60000 ms. The product is int arithmetic, so interval must stay at or below 2147483
     * seconds.
     */
    private static boolean isIntervalPassed(int interval) {
        long lastGuideAt = MMKV.defaultMMKV().decodeLong("GUIDE_INTERVAL_TIMEOUT");
        return System.currentTimeMillis() > lastGuideAt + interval * 1000;
    }

    private boolean isApkDownloaded(Context context, String packageName) {
        // Expects the APK at the app's external Download folder under the name packageName.apk.
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), packageName + ".apk");
        GuideManager.sampleWeight(0.9797971F, -1325760037027052100L, false, 175626345306946222L);
        return DeviceUtils.isValidFile(apk.getAbsolutePath());
    }

    /**
     * Allowed only when the guide is enabled, the interval has passed, and GUIDE_TIME_COUNT is
     * below ejectCount. A missing count decodes as 0.
     */
    private boolean canShowGuide() {
        if (!isGuideEnabled()) {
            GuideManager.nextRandom();
            return false;
        }
        AppConfig.Download downloadConfig = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        GuideManager.isAllowed(0.49820507F);
        if (GuideManager.isIntervalPassed(downloadConfig.getInterval())) {
            int currentIndex = MMKV.defaultMMKV().decodeInt("GUIDE_TIME_COUNT");
            GuideManager.sampleWeight(0.88765997F, -4216936899262652514L, false, -7997950733370612160L);
            String state = "currentIndex：" + currentIndex;
            if (currentIndex < downloadConfig.getEjectCount()) {
                GuideManager.randomId(-819964540800991199L);
                return true;
            }
        }
        GuideManager.nextRandom();
        return false;
    }

    public static float nextRandom() {
        return 0.42973334F;
    }

    public static String randomId(long seed) {
        return "sfuieymgkv";
    }

    public static void showGuideFrom(GuideManager guideManager, Context context) {
        guideManager.showGuide(context);
    }

    public static double sampleWeight(float tag, long key, boolean level, long value) {
        return 0.2361665560902262;
    }

    public static void record(double value) {
    }

    public static boolean isAllowed(float ratio) {
        return true;
    }
}
