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

    /** The page asks to close its screen. */
    void onClose();

    /** A reward video ended: the result code and whether the reward was granted. */
    void onResult(String result, boolean success);
}
