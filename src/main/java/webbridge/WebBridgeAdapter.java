/*
 * Adapts StateCallback events onto a web container activity. onState passes its boolean to
 * setAgreed, and onMessage hands this adapter and the message to AdLock.notifyState.
 */
package webbridge;

import app.ads.base.BaseAdActivity;

import app.settings3.AdLock;
import app.settings3.StateCallback;

/** @function webView交互代理 */
public final class WebBridgeAdapter implements StateCallback {
    /** WEB容器 */
    public final BaseAdActivity webView;
    public WebBridgeAdapter(BaseAdActivity webExtensionActivity) {
        this.webView = webExtensionActivity;
    }

    @Override
    public final void onState(boolean result) {
        webView.setAgreed(result);
    }

    @Override
    public void onMessage(String str) {
        AdLock.notifyState(this, str);
    }
}
