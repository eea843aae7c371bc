/*
 * Contract for showing or hiding ad placements on an Activity (splash, banner, interstitial,
 * reward, native feed), and for opening a page or reporting an event by page URL.
 */
package app.sdk;

import android.app.Activity;

public interface ActivityService extends BaseService {
    @Override
    String getName();


    void showSplash(Activity activity, String placement);

    void showBanner(Activity activity, String placement);

    void showInterstitial(Activity activity, String placement);

    void hideBanner(Activity activity, String placement);

    void openPage(Activity activity, String pageUrl);

    void reportEvent(Activity activity, String pageUrl);

    void showReward(Activity activity, String placement);

    void showNativeFeed(Activity activity, String placement);
}
