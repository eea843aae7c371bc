package app.web;

import app.advert.AdRequest;

/** What WebAppBridge and its DRQFQ subclass (jsbridge.JsBridge) ask of the screen that registered them. */
public interface WebCallback {
    void onWechatBind(String callbackSign);

    void evaluateJs(String js);

    void loadAdvert(AdRequest request);

    /** The page listens to the back key from now on. */
    void onBackPressed();

    /** The page has handled the back key. */
    void onBackHandled();

    void onLoad();
}
