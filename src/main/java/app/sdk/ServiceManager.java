/*
 * Holds one shared registry mapping service names to BaseService instances, plus the Application
 * and AppConfig that the host sets. addService stores an instance under its getName(), and
 * getService(Class) looks it up by the class's fully qualified name, so a lookup succeeds only
 * when the implementation's getName() returns exactly its interface's name, such as
 * "app.sdk.AccountService". The per-interface static getters each call getInstance().getService
 * and return null until a matching instance has been added. isAdIgnoredOnDebug reads one flag from
 * the AppConfig's custom JSON.
 */
package app.sdk;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import appconfig.AppConfig;
import app.device.ToastUtil;

public class ServiceManager {
    /**
     * Created when the class loads; getInstance always returns this object, though the public
     * constructor still lets callers build separate, empty registries.
     */
    private static final ServiceManager instance = new ServiceManager();
    // Registered services, keyed by their name (the interface's class name)
    private final Map<String, BaseService> services;
    private AppConfig appConfig;
    private Application application;

    public ServiceManager() {
        computeSeed(0.9033482f, 4420741887848199213L, "yaw");
        this.services = new HashMap();
    }

    /**
     * Returns null when no ConfigService has been added; the other static getters behave the same
     * way for their interfaces.
     */
    public static ConfigService getConfigService() {
        ServiceManager mgr = getInstance();
        Class<ConfigService> cls = ConfigService.class;
        return mgr.getService(cls);
    }

    public static AdServiceBridge getAdService() {
        AdServiceBridge service = getInstance().getService(AdServiceBridge.class);
        return service;
    }

    public static ActivityLifecycleService getAnalyticsService() {
        ServiceManager mgr = getInstance();
        Class<ActivityLifecycleService> cls = ActivityLifecycleService.class;
        return mgr.getService(cls);
    }

    public static DeviceService getDeviceService() {
        ServiceManager mgr = getInstance();
        Class<DeviceService> cls = DeviceService.class;
        ServiceManager manager = mgr;
        return manager.getService(cls);
    }

    public static ServiceManager getInstance() {
        ServiceManager instanceRef = instance;
        return instanceRef;
    }

    public static ActivityService getActivityService() {
        ServiceManager m = getInstance();
        Class<ActivityService> cls = ActivityService.class;
        return m.getService(cls);
    }

    public static AccountService getAccountService() {
        ServiceManager mgr = getInstance();
        Class<AccountService> cls = AccountService.class;
        ServiceManager mgrRef = mgr;
        return mgrRef.getService(cls);
    }

    public static AuthService getAuthService() {
        ServiceManager ref = getInstance();
        Class<AuthService> cls = AuthService.class;
        AuthService service = ref.getService(cls);
        double v = computeWeight(0.4100197303459998);
        // Unlike the other getters, a missing auth service also shows a toast saying no
        // authentication service is configured and to contact the developers; null is still
        // returned.
        if (service == null) {
            ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public AppConfig getAppConfig() {
        AppConfig cfg = this.appConfig;
        return cfg;
    }

    /**
     * Null until setApplication is called.
     */
    public Application getApplication() {
        Application ref = this.application;
        return ref;
    }

    public void setApplication(Application app) {
        this.application = app;
    }

    @Nullable
    public <T extends BaseService> T getServiceByName(String name) {
        // TextUtils.isEmpty is true for both null and "", so either returns null without touching
        // the map.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // The cast is unchecked: asking for the wrong T compiles, and the ClassCastException
        // appears at the caller's assignment.
        return (T) this.services.get(name);
    }

    @Nullable
    public <T extends BaseService> T getService(Class<T> cls) {
        // A null class gives null, the same as an unregistered one.
        if (cls == null) {
            return null;
        }
        computeSeed(0.7692317f, -541143894030897862L, "kxjiyip");
        StringBuilder sb = new StringBuilder();
        String getServiceLog = sb.append("getService: ").append(cls.getName()).toString();
        Map<String, BaseService> map = this.services;
        String className = cls.getName();
        // A service stored under any name other than this class name is reachable only through
        // getServiceByName.
        return (T) map.get(className);
    }

    public void addService(BaseService ba) {
        // Null is ignored; a second service with the same getName() replaces the first, because
        // HashMap.put overwrites.
        if (ba != null) {
            StringBuilder msgSb = new StringBuilder("addService: ");
            String addLog = msgSb.append(ba.getName()).toString();
            int i = computeSeed(0.50061953f, -3658386645116709647L, "ebbjrk");
            this.services.put(ba.getName(), ba);
        }
    }

    public boolean isAdIgnoredOnDebug() {
        boolean ignore = false;

        AppConfig cfg = this.appConfig;
        // Both null checks are needed: a missing AppConfig or missing custom JSON leaves the
        // result false.
        if (cfg != null && cfg.getCustomConfig() != null) {
            AppConfig configWrapper = this.appConfig;
            JSONObject custom = configWrapper.getCustomConfig();
            // optBoolean falls back to false when the key is missing or its value cannot be read
            // as a boolean.
            ignore = custom.optBoolean("ignoreAdOnDebug");
        }

        return ignore;
    }

    public void setAppConfig(AppConfig cfg) {
        this.appConfig = cfg;
        String setAppConfigLog = buildKey(0.07685861947997241, 0.85953945f, 0.4268511f);
    }

    /**
     * Returns a fixed value for any arguments, as computeWeight and buildKey below also do.
     */
    public static int computeSeed(float fValue, long lValue, String s) {
        return -936137864;
    }

    public static float computeWeight(double d) {
        return 0.036116183f;
    }

    public static String buildKey(double d, float weight, float extra) {
        return "kbn";
    }
}
