package app.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads3.AdSelectorTest;
import app.ads4.AdConfig;
import app.ads4.AdSdk;
import app.ads4.RewardAdController;
import app.sdk.core.module.model.AdParams;

/** An ad cached by its code is then reported cached for that code, until it is shown. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
    @Test
    public void rewardAdCachedByCode() throws Exception {
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'r1','top_un':'TR','top_unEnable':1}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(AdSizeUtils.isRewardAdCached(activity, "r1"));
        assertFalse(AdSizeUtils.isRewardAdCached(activity, "unknown"));
        AdSizeUtils.cacheRewardAd(activity, "r1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdSizeUtils.isRewardAdCached(activity, "r1"));
        // Shown (without refill, as AdManager asks for a non-clickable video), the cached ad is gone.
        RewardAdController.RewardListener listener = (RewardAdController.RewardListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RewardAdController.RewardListener.class}, (p, m, a) -> null);
        AdSdk.getAdFactory().createRewardAd(new AdParams.Builder().adCode("r1").build(), activity).loadRewardAd(listener, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdSizeUtils.isRewardAdCached(activity, "r1"));
    }
}
