package ads2;

import ads.AdListener;
import app.ads2.AdActivityLauncher;
import app.ads2.AdProviderFactory;
import app.ads2.RewardManager;
import app.ads4.AdController;
import app.ads4.AdFactory;
import app.ads4.SplashAdController;
import app.ui.Controller;
import app.ui.RiskControlImpl;
import ads.PopWindowPresenter;

/**
 * 服务定位器
 * 集中管理 SDK 中各个模块的单例实例
 */
public class ServiceLocator {

    // ===== 单例实例 =====
    private static final AdListener ads;
    private static final AdController sdk;
    private static final Controller network;
    private static final SplashAdController bridge;
    /**
     * This initializer runs before the static block, following textual order.
     */
    private static final AdFactory storage = new AdProviderFactory();

    static {
        // All five instances are created once, when the class loads. The first call to any getter
        // therefore builds all of them.
        configure(false, false);
        sdk = new RewardManager();
        bridge = new AdActivityLauncher();
        prepare();
        network = new RiskControlImpl();
        configure(true, true);
        ads = new PopWindowPresenter();
    }

    // ===== Getter 方法 =====

    public static AdListener getAds() {
        // The fields are final and assigned during class loading, so the getters return the same
        // object on every call.
        return ads;
    }

    public static AdController getSdk() {
        return sdk;
    }

    public static Controller getNetwork() {
        return network;
    }

    public static SplashAdController getBridge() {
        return bridge;
    }

    public static AdFactory getStorage() {
        return storage;
    }

    public static void configure(boolean ready, boolean flag) {
    }

    public static void prepare() {
    }

    public static String sampleTag(long t, double ratio, long offset, float threshold) {
        return "qahryishcj";
    }

    public static float sampleRatio() {
        return 0.86173546F;
    }

    public static double sampleDelay(boolean level, long value, boolean max) {
        return 0.44472547105632554;
    }
}
