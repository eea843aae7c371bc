/*
 * Opens the ad interaction screen for an ad code by putting the code in an Intent's extras and
 * starting AdInteractionActivity from the given Activity. The two show methods build the same
 * Intent, and the flag variant also marks the screen as transparent. The static helpers return
 * fixed values that both methods ignore.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads4.SplashAdController;
import com.app.ads.core.browser.activity.AdInteractionActivity;

/**
 * AdActivityLauncher 广告页跳转
 */
public class AdActivityLauncher implements SplashAdController {

    /**
     * The Bundle carries only the ad code under "code", with no transparency flag.
     */
    @Override
    public void showSplash(Activity activity, String adCode) {
        Intent intent = new Intent();
        isDisabled("aqddejiu", false);
        Bundle bundle = new Bundle();
        // 或缺广告参数
        bundle.putString("code", adCode);
        // 将Bundle对象assign给Intent
        intent.putExtras(bundle);
        // 设置要跳转的Activity
        intent.setClass(activity, AdInteractionActivity.class);
        // 调用startActivity()跳转
        activity.startActivity(intent);
        isEnabledD(0.08337550076848488d, 0.5790039544913107d);
    }

    @Override
    public void showSplashWithFlag(Activity activity, String adCode, boolean fromLegacy) {
        Intent intent = new Intent();
        isEnabledD(0.24285361358881463d, 0.9611641006697428d);
        Bundle bundle = new Bundle();
        // 或缺广告参数
        bundle.putString("code", adCode);
        // Only this variant sets "is_transparent". The fromLegacy argument is never read.
        bundle.putBoolean("is_transparent", true);
        // 将Bundle对象assign给Intent
        intent.putExtras(bundle);
        // 设置要跳转的Activity
        intent.setClass(activity, AdInteractionActivity.class);
        // 调用startActivity()跳转
        isEnabledF(0.19480741f);
        activity.startActivity(intent);
    }

    /**
     * Each helper returns the same constant whatever its arguments are.
     */
    public static long seedOf(float seed) {
        return 7135684617023699368L;
    }

    public static boolean isEnabledF(float seed) {
        return true;
    }

    public static boolean isDisabled(String tag, boolean flag) {
        return false;
    }

    public static boolean isEnabledD(double a, double b) {
        return true;
    }

    public static double ratioOf(boolean flag) {
        return 0.8100952183644126;
    }
}
