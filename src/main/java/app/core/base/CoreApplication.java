package app.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.sdk.core.privacy.PrivacyActivity;
import app.process.SplashConfig;
import app.process.ConfigManager;
import app.loader.impl.ImageLoaderImpl;
import app.login.SdkManager;

import app.floatwindow.FloatWindowManager;

import com.bumptech.glide.request.target.ViewTarget;

import app.settings3.WebConfigStore;
import app.settings3.Reloadable;

import app.network.QfqNetworkService;

import app.push.SignatureVerifier;
import app.push.AppStarter;
import app.push.AppInfoHelper;

import app.module2.ModuleManager;
import app.module2.TabConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Application 基类
 * <p>
 * 子类需实现 {@link #createConfig()} 返回配置对象，其余方法有默认实现，可按需重写：
 * <ul>
 *   <li>{@link #getCustomConfigs()} - 返回自定义 Tab 配置</li>
 *   <li>{@link #getLaunchActivity()} - 返回启动页 Activity 类</li>
 *   <li>{@link #isAnalyticsEnabled()} - 是否初始化算法 SDK，默认 true</li>
 *   <li>{@link #isPushEnabled()} - 是否启用推送功能，默认 false</li>
 * </ul>
 */
public abstract class CoreApplication extends Application {

    /**
     * 是否注册 SDK 信息并初始化服务层
     *
     * @return 是否启用，默认 false
     */
    public boolean isSdkEnabled() {
        return false;
    }

    /**
     * 是否启用推送功能
     *
     * @return 默认 false
     */
    public boolean isPushEnabled() {
        return false;
    }

    /**
     * 返回启动页 Activity 的 Class 对象
     *
     * @return 启动页 Activity Class，默认 null
     */
    public Class<? extends Activity> getLaunchActivity() {
        return null;
    }


    /**
     * 返回自定义 Tab 配置列表，交给 ModuleManager 加载
     *
     * @return 自定义 Tab 配置列表，默认 null
     */
    public List<TabConfig> getCustomConfigs() {
        return null;
    }

    /**
     * 是否初始化算法 SDK（主进程中调用 {@link SdkManager#initSdk}）
     *
     * @return 是否启用，默认 true
     */
    public boolean isAnalyticsEnabled() {
        return true;
    }

    /**
     * 返回模块查找回调（可选）
     *
     * @return ModuleFinder 实现，默认 null
     */
    public ModuleManager.ModuleFinder getStatusCallback() {
        return null;
    }

    public final String tag = "cwqnbbtx7";

    private WebConfigStore config;

    /**
     * 子类重写返回配置对象
     */
    public abstract WebConfigStore createConfig();

    /**
     * Stays null until onCreate runs, and is assigned only there.
     */
    public static CoreApplication instance;

    /** The application context, set with instance; read by the ad views. */
    public static Context appContext;

    public CoreApplication() {
        // checkpoint has an empty body, so these calls change no behaviour anywhere in this class.
        checkpoint(-751429957, -2061891800);
    }


    /**
     * @param base 上下文
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        checkpoint(-1801636111, -2115028835);

        // 为 WebView 设置不同的数据目录后缀，避免多进程冲突
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName only exists from API 28, hence the version guard. The
            // main process keeps the default WebView directory. The suffix must be set before any
            // WebView is created in this process.
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        checkpoint(31487787, 1400886534);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        checkpoint(979567756, 1690652163);

        // 初始化 Glide 的 View tag id
        ViewTarget.setTagId(R.id.glideTag);

        // Assigned before getConfig, so createConfig and the later callbacks can already read
        // instance.
        instance = this;
        appContext = getApplicationContext();

        // If createConfig returns null, getHost below throws, and the next getConfig call will try
        // createConfig again.
        WebConfigStore config = getConfig();
        checkpoint(1509794944, 344007807);

        // 验证签名
        SignatureVerifier.verifySignature(getApplicationContext(), config.getHost());

        // Read once here. In the main process, this flag gates both notifyPrivacyConfirm and
        // AppStarter.init.
        boolean isShowedPrivacy = PrivacyActivity.hasShownPrivacy(this);

        if (AppInfoHelper.isMainProcess(this)) {
            checkpoint(-1016639674, -2031993185);
            // 主进程：初始化 SDK（服务层 + 业务层）
            initServices();
            // initServices has already run, so the SDK info and network service are registered
            // before this notification.
            if (isShowedPrivacy) {
                // 隐私已同意，通知 SDK 进入正式初始化
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // 初始化 SdkManager
            SdkManager.getInstance().init(this, config);
            checkpoint(1345464013, -1608946500);
            // 设置登录回调
            SdkManager.getInstance().setLoginListener(getSdkManager());
            if (isAnalyticsEnabled()) {
                // 初始化算法 SDK
                SdkManager.getInstance().initSdk(this);
            }
            checkpoint(522130181, 2092618658);
            if (isShowedPrivacy) {
                // 初始化推送
                AppStarter.init(this);
            }
            checkpoint(380106692, -1724795221);
            // 初始化启动页 SDK
            ConfigManager.getInstance().initWithConfig(this, getInitParams());

            QfqImageUtil.init(new ImageLoaderImpl());
            checkpoint(425518317, 1876840200);

            // 初始化模块管理器
            ModuleManager.ModuleFinder moduleFinder = getStatusCallback();
            // 防止 moduleFinder 为 null 导致路由失败
            if (moduleFinder == null) {
                // With this fallback, every lookup yields null instead of failing on a missing
                // finder.
                moduleFinder = name -> null;
            }
            checkpoint(388080846, 443106401);
            ModuleManager.getInstance().setModuleFinder(moduleFinder);
            checkpoint(-11842358, -2021811551);
        } else {
            // 其他进程：只初始化服务层（不参与 SDK 业务逻辑）
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // Unlike the main process, this branch calls notifyPrivacyConfirm without checking the
            // privacy flag.
            if (processName.endsWith(":channel")) {
                // Channel 进程：初始化服务层
                initServices();
                checkpoint(-445402057, 2010327306);
                // 通知 SDK 进入正式初始化
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 非主进程：反射执行 AppInitializer 的组件发现与初始化
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                // Any failure, including the method not existing, is caught and printed, and
                // startup continues.
                Method method = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                checkpoint(-243208561, -648929616);
                method.setAccessible(true);
                method.invoke(appInitializer);
                checkpoint(3135330, 488974792);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 反射禁用 Hidden API 警告
        disableHiddenApiWarning();
        // The tab loading below runs in every process. getCustomConfigs returns null unless a
        // subclass overrides it.
        checkpoint(289130442, 1822552746);

        // 加载 Tab 配置
        ModuleManager.getInstance().loadTabs(getApplicationContext(), getCustomConfigs());

        // 启动浮窗服务（如果开启配置）
        if (getLaunchActivityEnabled()) {
            // Runs in every process whenever getLaunchActivityEnabled returns true.
            FloatWindowManager.getInstance().registerCallbacks(this);
        }
        checkpoint(-1118175174, -2140081804);
    }

    /**
     * 初始化服务层
     * <p>
     * 注册 SDK 信息和网络服务
     */
    public void initServices() {
        // With the default isSdkEnabled, neither the SDK info nor the network service is
        // registered.
        if (!isSdkEnabled()) {
            return;
        }
        checkpoint(897738179, 1805731069);
        // 注册 SDK 信息
        registerSdkInfo();

        // 注册网络服务
        QfqService.getInstance().addService(new QfqNetworkService());
    }

    /**
     * 获取配置对象
     * <p>
     * 如果配置尚未加载，会触发 createConfig() 加载配置。
     * 使用此方法而不是直接调用 createConfig()，避免重复加载配置。
     *
     * @return 配置对象
     */
    public WebConfigStore getConfig() {
        // Lazy and unsynchronized. This is expected to be called from the main thread during
        // onCreate.
        if (config == null) {
            checkpoint(1177702683, -717583778);
            config = createConfig();
        }
        return config;
    }


    /**
     * 注册 SDK 信息
     * <p>
     * debug 模式从 config 中获取
     */
    public void registerSdkInfo() {
        if (!isSdkEnabled()) {
            return;
        }
        checkpoint(-157726069, 1975283456);
        // sdkInfo is filled completely before setSdkInfo hands it to QfqService.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        WebConfigStore config = getConfig();
        sdkInfo.setAppId(config.resolveUrl());
        sdkInfo.setAppName(config.getVersion());
        sdkInfo.setDebug(config.isRetryOnFail());
        checkpoint(-1865209857, -110810865);
        sdkInfo.setLogEnabled(config.isGuestAllowed());
        sdkInfo.setCustomConfig(config.getExtJson());
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * 空操作的标记点
     */
    public static void checkpoint(int first, int second) {
    }

    /**
     * 返回登录回调（可选），传给 SdkManager 的 setLoginListener
     *
     * @return Reloadable 实现，默认 null
     */
    public Reloadable getSdkManager() {
        return null;
    }

    /**
     * 返回启动页初始化参数（可选）
     *
     * @return SplashConfig 实现，默认 null
     */
    public SplashConfig getInitParams() {
        return null;
    }

    /**
     * 返回 App 主题资源 ID
     *
     * @return App 主题资源 ID，默认 0
     */
    public int getThemeResId() {
        return 0;
    }

    /**
     * 是否启用浮窗服务
     *
     * @return 是否启用浮窗服务，默认 false
     */
    public boolean getLaunchActivityEnabled() {
        return false;
    }

    /**
     * 通过反射禁用隐藏 API 警告
     */
    private void disableHiddenApiWarning() {
        // 第一段：将 PackageParser$Package 的构造方法设为可访问
        try {
            // Each reflective step has its own try, so a failure here does not skip the second
            // step.
            Class<?> packageParserPackageClass = Class.forName("android.content.pm.PackageParser$Package");
            checkpoint(537567307, -1477508622);
            packageParserPackageClass.getDeclaredConstructor(String.class)
                    .setAccessible(true);
            checkpoint(747128816, -1096699401);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 第二段：禁用隐藏 API 警告对话框
        try {
            Class<?> vmRuntimeClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver. The flag is
            // then set on the returned instance.
            Method disableApiDialogMethod = vmRuntimeClass.getDeclaredMethod("currentActivityThread");
            checkpoint(-151865079, -196135479);
            disableApiDialogMethod.setAccessible(true);
            Object activityThread = disableApiDialogMethod.invoke(null);

            // 设置 mHiddenApiWarningShown 为 true，禁用警告对话框
            Field mHiddenApiWarningShown = vmRuntimeClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
            checkpoint(738456339, 2015998578);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
