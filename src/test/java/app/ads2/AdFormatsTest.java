package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.db.AdRecordManager;
import app.ads3.AdSelectorTest;
import app.ads4.AdConfig;
import app.ads4.AdContainer;
import app.ads4.AdSdk;
import app.ads4.BannerAdController;
import app.ads4.BannerAdListener;
import app.ads4.InterstitialAdController;
import app.ads4.NativeAdController;
import app.ads4.RewardAdController;
import app.ads4.VideoAdController;
import app.sdk.core.module.model.AdParams;

/** Each ad format loads and shows through AdSdk.getAdFactory() on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    static final String CONFIG = "{'adTurn':1,'position':["
            + "{'code':'s1','top_un':'TS','top_unEnable':1},"
            + "{'code':'f1','top_un':'TF','top_unEnable':1},"
            + "{'code':'b1','type':0,'csj_un':'CB','csj_unEnable':0},"
            + "{'code':'i1','top_un':'TI','top_unEnable':1},"
            + "{'code':'r1','top_un':'TR','top_unEnable':1},"
            + "{'code':'v1','top_un':'TV','top_unEnable':1},"
            + "{'code':'d1','csj_un':'CD','csj_unEnable':1}]}";
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        AdSelectorTest.useConfig(CONFIG);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static AdParams params(String code) {
        return new AdParams.Builder().adCode(code).adViewAcceptedSize(1080, 1920).userId("u1").build();
    }

    private void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splash() {
        BannerAdListener ad = AdSdk.getAdFactory().createBannerView(params("s1"), activity);
        ad.loadBanner(container, new BannerAdListener.BannerListener() {
            public void onAdClicked() { events.add("click"); }
            public void onBannerShow() { events.add("show"); }
            public void onBannerError(int code, String message, String appId) { events.add("error " + code); }
            public void onBannerLoaded(String appId, String message) { events.add("loaded"); }
            public void onTimeout() { events.add("timeout"); }
        });
        idle();
        assertEquals("loaded", events.get(0));
        // The show lands in the ad record database (splash rows are counted as type 3).
        long shows = 0;
        for (int i = 0; i < 50 && shows == 0; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            shows = AdRecordManager.getInstance().countDistinctVideoShows("0", "9999999999999");
        }
        assertEquals(1, shows);
    }

    @Test
    public void feed() {
        BannerAdController ad = AdSdk.getAdFactory().createBannerAdView(params("f1"), activity);
        ad.loadBannerView(container, new BannerAdController.BannerShowListener() {
            public void onError(int code, String message) { events.add("error " + code + message); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
        });
        idle();
        assertEquals("[show]", events.toString());
    }

    @Test
    public void nativeBanner() {
        NativeAdController ad = AdSdk.getAdFactory().createNativeAd(params("b1"), activity);
        assertNotNull(ad);
        ad.loadNativeAd(container, new NativeAdController.NativeListener() {
            public void onNativeReady() { events.add("ready"); }
            public void onError(int code, String message) { events.add("error " + code + message); }
            public void onAdClicked() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
        });
        idle();
        assertEquals("[show]", events.toString());
    }

    @Test
    public void interstitial() {
        InterstitialAdController ad = AdSdk.getAdFactory().createInterstitialAd(params("i1"), activity);
        ad.showInterstitial(container, new InterstitialAdController.InterstitialListener() {
            public void onError(int code, String message) { events.add("error " + code + message); }
            public void onAdShow() { events.add("show"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onAdClicked() { events.add("click"); }
        });
        idle();
        assertEquals("[show, dismiss]", events.toString());
    }

    @Test
    public void rewardVideo() {
        RewardAdController ad = AdSdk.getAdFactory().createRewardAd(params("r1"), activity);
        ad.showRewardAd(new RewardAdController.RewardListener() {
            public void onRewardError(int code, String appId) { events.add("error " + code); }
            public void onRewardStart(String appId) { events.add("start"); }
            public void onRewardResult(int status, String userId, String msg, String appId) { events.add("result " + status + msg); }
            public void onRewardEnd(String appId) { events.add("end"); }
            public void onSkippedVideo() { events.add("skip"); }
            public void onDownloadFinished() { }
            public void onInstalled() { }
            public void onRewardVerify() { events.add("verify"); }
            public void onAdVideoBarClick() { events.add("click"); }
        });
        idle();
        assertEquals("[start, end]", events.toString());
    }

    @Test
    public void fullScreenVideo() {
        VideoAdController ad = AdSdk.getAdFactory().createInterstitialController(params("v1"), activity);
        ad.playVideo(new VideoAdController.VideoListener() {
            public void onError(int code, String message) { events.add("error " + code + message); }
            public void onVideoComplete(String appId) { events.add("complete"); }
            public void onVideoPlay(String appId) { events.add("play"); }
            public void onAdVideoBarClick() { events.add("click"); }
            public void onSkippedVideo() { events.add("skip"); }
        });
        idle();
        assertEquals("[play, complete]", events.toString());
    }

    @Test
    public void draw() {
        AdContainer ad = AdSdk.getAdFactory().createUnifiedAd(params("d1"), activity);
        ad.loadAd(container, new AdContainer.AdListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onError(int errorCode, String errorMessage, String errorDetail, String ecpm) { events.add("error " + errorCode + errorMessage); }
        });
        idle();
        assertEquals("[show, dismiss]", events.toString());
    }
}
