/*
 * Gives page JavaScript device information as JSON and forwards battery-callback registrations to
 * a BatteryListener supplied at construction. The bridge can be built for a web activity or a web
 * fragment, and its context and liveness checks prefer the fragment while its reference is alive.
 * registerBatteryCallback filters out empty and repeated URLs under a lock, then posts the
 * notification to the UI thread through runOnActivity.
 */
package jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.core.base.web.BaseWebActivity;
import app.core.base.web.BaseWebFragment;

import callback.BatteryListener;

import app.webbridge2.WebJsBridge;

import app.helper2.AppHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class WebDeviceBridge extends WebJsBridge {
    private final String tag = WebDeviceBridge.class.getSimpleName();
    /**
     * Last URL accepted by registerBatteryCallback; it is read and written only inside
     * synchronized(this).
     */
    private String pendingUrl;
    private BatteryListener listener;

    public WebDeviceBridge(BaseWebActivity activity, BatteryListener listener) {
        super(activity);
        this.listener = listener;
    }

    public WebDeviceBridge(BaseWebFragment fragment, BatteryListener listener) {
        super(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    public Context getContext() {
        Context context;
        if (fragmentRef.get() != null) {
            context = fragmentRef.get().getContext();
        } else {
            context = activityRef.get().getApplicationContext();
        }
        return context;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returns null to the page when the host is gone; otherwise the phone info is serialized
        // to a JSON string.
        if (isActivityGone()) {
            return null;
        }
        return QfqStringUtil.toJson(AppHelper.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(final String url) {
        String msg = "registerBatteryCallback:[" + url + "]";
        synchronized (this) {
            // Registering "a" then "a" again notifies once. Registering "a", "b", "a" notifies
            // three times, since only the latest URL is remembered. An empty or null URL is never
            // recorded.
            if (TextUtils.isEmpty(url) || url.equals(pendingUrl)) {
                return;
            }
            pendingUrl = url;
        }
        runOnActivity(activity -> notifyBatteryCallback(url, activity));
    }

    private void notifyBatteryCallback(String url, Activity activity) {
        // The URL is recorded in registerBatteryCallback before this runs, so the same URL sent
        // again is dropped by the check there.
        BatteryListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onBatteryChanged(url);
        }
    }

    public boolean isActivityGone() {
        boolean z;
        if (fragmentRef.get() != null) {
            z = fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            z = activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
        return z;
    }
}
