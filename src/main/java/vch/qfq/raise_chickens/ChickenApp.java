package vch.qfq.raise_chickens;

import ad.adapter.AdAdapter;
import api.ApiUrlProvider;
import api.AuthModule;
import api.MemberManager;
import api.RemoteConfigModule;
import api.RequestModule;
import api.SdkInfoModule;
import api.ShareModule;
import app.process.SplashConfig;
import app.push.AppInfoHelper;
import app.sdk.ServiceManager;
import appconfig.AppConfig;
import app.settings3.WebConfigStore;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.z_common.application.CommonApplication;

/**
 * The app's Application (named in the manifest): registers the services the code looks up in
 * ServiceManager with the app's config, builds the SDK config, and shows the game's splash.
 */
public class ChickenApp extends CommonApplication {

    @Override
    public void onCreate() {
        ServiceManager services = ServiceManager.getInstance();
        services.setApplication(this);
        services.setAppConfig(new AppConfig().setAppId(AppInfoHelper.getMetaData(this, "QFQ_APP_ID"))
                .setMd5(AppInfoHelper.getMetaData(this, "QFQ_APP_MD5")).setAppName(getString(R.string.app_name))
                .setAppChannel(AppInfoHelper.getMetaData(this, "UMENG_CHANNEL")));
        services.addService(new AdAdapter());
        services.addService(new ApiUrlProvider());
        services.addService(new AuthModule());
        services.addService(new MemberManager());
        services.addService(new RemoteConfigModule());
        services.addService(new RequestModule());
        services.addService(new SdkInfoModule());
        services.addService(new ShareModule());
        super.onCreate();
    }

    /** SdkManager.init fills in app id, md5, name and channel; the host is the signature MD5 checked at start. */
    @Override
    public WebConfigStore createConfig() {
        WebConfigStore config = new WebConfigStore.Builder().build();
        config.setHost(AppInfoHelper.getMetaData(this, "QFQ_APP_MD5"));
        return config;
    }

    @Override
    public SplashConfig getInitParams() {
        SplashConfig config = super.getInitParams();
        config.setSplashActivity(CustomSplashActivity.class);
        return config;
    }
}
