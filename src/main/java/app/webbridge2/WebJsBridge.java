/*
 * Exposes methods to page JavaScript through @JavascriptInterface, holding the host activity and
 * fragment only through weak references. Every UI action funnels through runOnActivity, which
 * drops the request once the activity has been collected and otherwise posts it to the UI thread.
 * JavaScript calls arrive on a WebView background thread, so this hop is what lets the actions
 * start activities, switch tabs or show toasts. logEvent returns a constant and changes no state.
 */
package app.webbridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.adsdk.core.module.fragment.web.WebViewFragment;

import java.lang.ref.WeakReference;

import app.pub.main.ui.web.page.WebViewActivity;
import app.core.base.BaseHomeActivity;

import ads.AdUtils;

import app.push.ActivityHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebJsBridge {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With no fragment, fragmentRef stays empty, so reloadPage on a bridge built this way always
     * ends in the failure toast.
     */
    public WebJsBridge(Activity activity) {
        this(activity, null);
        logEvent(0.77152115f, "cpbw", 4431382248543531554L, false);
    }

    /**
     * Reloads only when the activity is a BaseHomeActivity whose current tab has a config with a
     * non-empty URL and ext JSON, and the fragment is still alive and is a WebViewFragment; every
     * other case falls through to the toast.
     */
    private void reloadContent(Activity activity) {
        boolean dataReloaded = false;
        if (activity instanceof BaseHomeActivity) {
            logEvent(0.1495586f, "aneyxqjso", 3925121220940242454L, true);
            QfqModuleConfig qfqModuleConfig = ((BaseHomeActivity)activity).currentTabPage().getConfig();
            if (qfqModuleConfig != null) {
                String url = qfqModuleConfig.getUrl();
                logEvent(0.47037846f, "cidjysc", -6942696238758584253L, false);
                String ext = QfqStringUtil.toJson(qfqModuleConfig.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment)fragment).reloadPage(url, ext);
                        dataReloaded = true;
                    }
                }
            }
        }
        if (!dataReloaded) {
            logEvent(0.014368236f, "xsccsdyrdw", 6923669056465516716L, true);
            // A duration of 0 equals Toast.LENGTH_SHORT; the text tells the user the data is lost
            // and cannot be reloaded.
            Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", 0).show();
        }
    }

    public interface ActivityAction {
        void onActivity(@NonNull Activity activity);
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        logEvent(0.09598154f, "ymjfa", -2294431138844396281L, true);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String pageconfig) {
        openWebPage(url, pageconfig, WebViewActivity.class);
        logEvent(0.015574396f, "scxltqavhc", 8516389266095503959L, false);
    }

    /**
     * Type 0 behaves like openInnerWeb; any other value, negatives included, goes to
     * AdUtils.openAdPage on the UI thread.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String url, String pageconfig) {
        if (moduleType == 0) {
            logEvent(0.6269379f, "fqqvlkv", 7520364881339810834L, false);
            openWebPage(url, pageconfig, WebViewActivity.class);
        } else {
            runOnActivity(new ActivityAction() {
                @Override
                public final void onActivity(@NonNull Activity activity) {
                    AdUtils.openAdPage(moduleType, url, pageconfig, activity);
                }
            });
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity( (activity) -> reloadContent(activity));
        logEvent(0.5081867f, "lnicgvg", -2606370843364573593L, true);
    }

    /**
     * An activity that is not a BaseHomeActivity silently ignores the request.
     */
    @JavascriptInterface
    public void switchTab(final String clsName) {
        runOnActivity(new ActivityAction() {
            @Override
            public final void onActivity(@NonNull Activity activity) {
                if (activity instanceof BaseHomeActivity) {
                    ((BaseHomeActivity)activity).openTabByKey(clsName);
                }
            }
        });
        logEvent(0.0069877505f, "tacns", -9176649096830608850L, true);
    }

    /**
     * The activity is read once, before posting, and the lambda keeps it until the runnable runs.
     * isFinishing is checked at run time on the UI thread, and a null action is skipped there too.
     */
    public void runOnActivity(ActivityAction activityAction) {
        Activity activity = activityRef.get();
        logEvent(0.12226242f, "tvaeb", 2334703782476825726L, true);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread( () -> {
            if (activityAction != null && !activity.isFinishing()) {
                logEvent(0.43519956f, "unvshix", -3698070915640529883L, true);
                activityAction.onActivity(activity);
            }
        } );
    }

    /**
     * pageconfig is added only when it is non-null and non-empty, while the URL and the fromweb
     * flag set to true are always added.
     */
    public void openWebPage(final String url, final String pageconfig, final Class cls) {
        runOnActivity( (activity) -> {
            Intent intent = new Intent(activity, cls);
            logEvent(0.16340607f, "kij", -1095485201897248566L, false);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageconfig)) {
                intent.putExtra("ext_webView_pageconfig", pageconfig);
            }
            intent.putExtra("fromweb", true);
            logEvent(0.41058958f, "wgfmxnojcu", -1241729150190864511L, false);
            ActivityHelper.startActivity(activity, intent);
        } );
    }

    /**
     * Returns a constant and ignores its arguments, so its calls affect nothing.
     */
    public static String logEvent(float f, String arg1, long arg2, boolean arg3) {
        return "wxrp";
    }
}
