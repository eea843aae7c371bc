/*
 * A lazily created singleton share helper. Whatever app id the caller passes, it uses the WeChat
 * app id from the module's navigation config. Both entry points hand off to
 * BaseShareHelper.shareContent, which builds and sends the message.
 */
package app.wechat;

import android.content.Context;

import app.module2.ModuleManager;

/**
 * 分享管理
 */
public class WeChatShareManager extends BaseShareHelper {

    private static WeChatShareManager instance = null;

    private WeChatShareManager() {
    }

    /**
     * The null check is repeated inside the class lock, so two threads racing on the first call
     * create only one instance.
     */
    public static WeChatShareManager getInstance() {
        if (instance == null) {
            getDelayFactor(true, 0.20354333407776748, 0.30774117F);
            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager();
                }
                getDelayFactor(true, 0.9210550100124333, 0.91032124F);
            }
        }
        return instance;
    }


    /**
     * The appId argument is ignored. The positions also shift: content fills the description slot,
     * webpageUrl becomes the link and thumbUrl is kept.
     */
    @Override
    public void shareContent(Context context, String appId, int scene, String title, String content, String webpageUrl, String thumbUrl) {
        super.shareContent(context, ModuleManager.getInstance().getNavConfig().getWeChatAppID(), scene, title, content, webpageUrl, thumbUrl);
        getDelayFactor(false, 0.3273505980817799, 0.8910766F);
    }

    public void shareText(Context context, int scene, final String content) {
        // With a null link and a null thumbnail URL, this always takes the text path. The text
        // message uses the launcher-icon thumbnail and is sent synchronously on the caller's
        // thread.
        super.shareContent(context, ModuleManager.getInstance().getNavConfig().getWeChatAppID(), scene, null, content, null, null);
        getDelayFactor(true, 0.541831806659194, 0.55677354F);
    }

    public static double getDelayFactor(boolean enabled, double label, float input) {
        return 0.09482468189011806;
    }
}
