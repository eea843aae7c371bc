package appserver;

import org.junit.rules.ExternalResource;

import ad.launch.AdManagerTest;
import app.ads4.AdConfig;

/** One test's server stand-in: the app points at it, and the ad SDK has started against it. */
public class AppServerRule extends ExternalResource {
    private AppServer server;

    @Override
    protected void before() throws Throwable {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        // The ad SDK's start: the ad config with the app's template comes from the server.
        AdManagerTest.adSdkUp(new AdConfig.Builder().setAppId("app1").setChannel("ch1").build());
    }

    @Override
    protected void after() {
        System.clearProperty("app.server.url");
        server.stop();
    }
}
