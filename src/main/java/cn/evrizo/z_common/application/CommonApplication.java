/*
 * Application base whose onCreate, in the main process only, registers an AppForegroundCallback
 * with SdkManager, stores the map from getInitParams2 in ConfigHolder and opens chicken_record.db,
 * handing a new DAO session to ChickenDatabaseHelper. These steps run in that order, so the config
 * parameters are set before the database session exists. onForegroundChanged reports stats only on
 * the switch to foreground.
 */
package cn.evrizo.z_common.application;

import android.content.Context;

import java.util.Map;

import app.chicken.db.ChickenDatabaseHelper;
import app.chicken.db.ChickenOpenHelper;
import app.core.base.CoreApplication;
import app.login.SdkManager;
import app.process.SplashConfig;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import config.ConfigHolder;

import event.AppForegroundCallback;

import stats.StatsReporter;

import vch.qqf.common.utils.QfqSystemUtil;

public abstract class CommonApplication extends CoreApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        trackEvent(-849341059133864045L, "njnebj");
        // 仅在主进程中初始化
       if (QfqSystemUtil.isMainProcess(this)) {
            SdkManager.getInstance().addCallback(new AppForegroundCallback(this));
           initSdk();
           // Runs after initSdk and inside the main-process check, so other processes never get a
           // DAO session on the shared helper and must not rely on it.
           ChickenDatabaseHelper.getInstance().setDaoSession(new DaoMaster(new ChickenOpenHelper(this, "chicken_record.db").getWritableDb()).newSession());
       }

       trackEvent(-1244529308085969097L, "miqgt");
    }

    private void initSdk() {
        ConfigHolder.getInstance().setParams(getInitParams2());
        computeScale(true);
    }

    /**
     * Subclasses override this to provide the map that initSdk hands to ConfigHolder. The base
     * returns null, and that null is what gets stored unless a subclass overrides it.
     */
    public Map<String, Object> getInitParams2(){
        return null;
    }



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
       trackEvent(-233008355875559085L, "wfaq");
    }

    /**
     * Only the change to foreground does anything. A false argument is ignored, so going to
     * background reports nothing.
     */
    public void onForegroundChanged(boolean isForeground) {
        if (isForeground){
           logStep("wioyfcyid");
           StatsReporter.report();
        }
    }

    @Override
    public boolean getLaunchActivityEnabled() {
        return false;
    }

    @Override
    public SplashConfig getInitParams() {
        SplashConfig splashConfig = new SplashConfig();
        logStep("iwuflubur");
        return splashConfig;
    }

    public static long trackEvent(long hash, String tag){
        return -3281477942487574810L;
    }

    public static int logStep(String tag){
        return -478599482;
    }

    public static double computeScale( boolean init){
        return 0.7474231467462199d;
    }
}
