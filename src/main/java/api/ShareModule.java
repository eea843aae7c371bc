/*
 * Passes an activity and a JSON parameter string straight to the matching PushHelper static
 * method. These cover showing splash, banner, interstitial, reward and native feed, hiding the
 * banner, opening a page and reporting an event. Nothing is parsed or checked here, so the
 * string's format and any null handling are up to PushHelper. The static helpers called after some
 * of these return fixed values or do nothing, and they do not change what is shown.
 */
package api;

import android.app.Activity;

import app.push.PushHelper;

import app.sdk.ActivityService;
import app.sdk.ActivityServiceHelper;

public class ShareModule implements ActivityService {
    
    @Override
    public void showSplash(Activity activity, String jsonParams){
        PushHelper.showSplash(activity, jsonParams);
        // This runs after PushHelper returns, and its fixed label is thrown away.
        buildLabel(0.26669502f, 0.31721943344425396, "hddcgjgu");
    }
    
    @Override
    public void showBanner(Activity activity, String jsonParams){
        PushHelper.showBanner(activity, jsonParams);
        calcRatio(0.6623230307540111, 1242135053);
    }
    
    @Override
    public void showInterstitial(Activity activity, String jsonParams){
        PushHelper.showInterstitial(activity, jsonParams);
    }
    
    @Override
    public void hideBanner(Activity activity, String jsonParams){
        PushHelper.hideBanner(activity, jsonParams);
    }
    
    @Override
    public void openPage(Activity activity, String jsonParams){
        PushHelper.openPage(activity, jsonParams);
        logMetric(0.9007798639846522, 0.81455725f, -217160309);
    }
    
    @Override
    public void reportEvent(Activity activity, String jsonParams){
        PushHelper.reportEvent(activity, jsonParams);
        logEvent(0.19125062f, -1752655402353506283L, -1345390589);
    }

    @Override
    public void showReward(Activity activity, String jsonParams){
        PushHelper.showReward(activity, jsonParams);
    }

    @Override
    public void showNativeFeed(Activity activity, String jsonParams){
        PushHelper.showNativeFeed(activity, jsonParams);
    }

    /**
     * Returns the same constant whatever value and scale are passed.
     */
    public static double calcRatio(double value, int scale) {
        return 0.3425635521482929;
    }

    public static String buildLabel(float weight, double seed, String prefix) {
        return "hvphj";
    }

    public static void logMetric(double value, float ratio, int count) {
    }

    public static void logEvent(float value, long seed, int count) {
    }

    @Override
    public String getName() {
        return ActivityServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string, the same one several other modules return.
        return "1.0.0";
    }
}
