/*
 * Exposes methods to JavaScript in the web view through @JavascriptInterface, extending
 * WebAppBridge for either an activity host or a fragment host. Calls from the page go to
 * activity-bound actions via runOnActivity, to AdUtils, to the ModuleCallback listener, or to an
 * EventBus event.
 */
package jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;
import cn.evrizo.raise_chicken_lib.web.MyWebViewFragment;
import cn.evrizo.z_common.ui.setting.UserSettingActivity;

import app.webbridge.WebAppBridge;

import ads.AdUtils;

import app.module.ModuleCallback;

import org.greenrobot.eventbus.EventBus;

import events.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

public class JsBridge extends WebAppBridge {
    /**
     * Same callback as the one handed to the superclass. It is kept here so onSettingsClosed can
     * call onLoad, and it may be null.
     */
    private ModuleCallback listener;
    private final String eventTag = "JavascriptEvent";

    public JsBridge(MyWebViewActivity webViewActivity, ModuleCallback moduleCallback) {
        super(webViewActivity, moduleCallback);
        this.listener = moduleCallback;
    }

    public JsBridge(MyWebViewFragment webViewFragment, ModuleCallback moduleCallback) {
        super(webViewFragment, moduleCallback);
        this.listener = moduleCallback;
    }

    private void notifyListener() {
        runOnActivity(this::onSettingsClosed);
    }

    private void openUserSettings(Activity activity) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        startActivity(intent);
    }

    private void openModuleByType(int type, String url, String data, Activity activity) {
        AdUtils.openAdPage(type, url, data, getActivity());
    }

    private void onSettingsClosed(Activity activity) {
        if (listener != null) {
            listener.onLoad();
        }
    }

    @JavascriptInterface
    public void IntentSetting() {
        runOnActivity(this::openUserSettings);
    }

    @Override
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getRegisterDays();
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Calls are throttled under this key with an 800 ms interval before reaching
        // notifyListener, which ends in listener.onLoad.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::notifyListener, 800L);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String data) {
        if (isActivityGone()) {
            return;
        }
        // Type 0 opens the URL in MyWebViewActivity. Any other type goes to AdUtils.openAdPage
        // with the type, URL and data unchanged.
        if (type == 0) {
            openWebPage(url, data, MyWebViewActivity.class);
        } else {
            runOnActivity((activity) -> openModuleByType(type, url, data, activity));
        }
    }

    @JavascriptInterface
    public void withdrawSuccess(int result) {
        // Only result 1 posts WITHDRAW_SUCCESS with null data on the default EventBus; any other
        // value is ignored.
        if (result == 1) {
            EventBus.getDefault().post(new EventMessage("WITHDRAW_SUCCESS", null));
        }
    }
}
