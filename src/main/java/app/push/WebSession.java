package app.push;

import android.app.Activity;
import android.webkit.CookieManager;

/**
 * The web login session of a screen that hosts web pages: made when the screen is created, and
 * released when it is destroyed, which writes the pages' cookies to storage so the session outlives
 * the screen.
 */
public class WebSession {
    private Activity activity;

    private WebSession(Activity activity) {
        this.activity = activity;
    }

    public static WebSession create(Activity activity) {
        return new WebSession(activity);
    }

    public void release() {
        if (activity != null) {
            CookieManager.getInstance().flush();
            activity = null;
        }
    }
}
