/*
 * Sets up a com.tencent.smtt WebView to show web-based ads inside a RelativeLayout.
 * configureWebView applies settings, installs a page client and a chrome client, and then calls
 * the subclass's addJsBridge last. Subclasses own the public webView field and must assign it
 * before configureWebView if their bridge reads it. The page client hides the configured view when
 * the main frame fails to load, while sub-resource and HTTP errors leave it visible.
 */
package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.feed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import android.webkit.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class BaseWebAdView extends RelativeLayout {

    /**
     * Left null by this class; a subclass assigns it, and addJsBridge implementations may read it.
     */
    public WebView webView;

    /**
     * The web view is not created here; subclasses inflate or build it and then pass it to
     * configureWebView.
     */
    public BaseWebAdView(Context context) {
        super(context);

        getDefaultAlpha();
    }

    public static float getDefaultAlpha() {
        return 0.31261712F;
    }

    /**
     * Subclasses register their JavaScript interface here; it takes no argument, so
     * implementations work on the webView field.
     */
    public abstract void addJsBridge();

    public void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        getCacheFlag(-1202123620, false, 2869967920553529717L, true);
        // Pages that declare no charset are decoded as UTF-8.
        webSettings.setDefaultTextEncodingName("utf-8");
        // A fully transparent background lets the enclosing layout show through until the page
        // paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        isCacheEnabled(1629940404771451700L, "tbwwrs", 0.018242683738864063, false);
        // JavaScript must be on for page scripts to reach the interface registered by addJsBridge.
        webSettings.setJavaScriptEnabled(true);
        // The check is strictly greater than 21, so the mode is only changed on API level 22 and
        // later, and API level 21 keeps the default.
        if(Build.VERSION.SDK_INT > 21){
            webSettings.setMixedContentMode(1);
        }
        getCacheFlag(-1795198095, true, -8457342256637748107L, false);
        webSettings.setBlockNetworkImage(false);
        // The start and finish callbacks keep the base behaviour; only the error handler changes
        // visibility.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

                super.onPageStarted(webView, s, bitmap);

                getPageTag();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                getErrorTag(0.47691143F, 0.378994F, 0.24405706F, 0.40764534F);
            }

            // Defers to the base client's decision for every URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Failures of sub-resources such as images or scripts leave the view visible; only a
            // main-frame failure hides it.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                getPageTag();

                // hide the configured view when the main page fails to load
                if(request.isForMainFrame()) {
                    webView.setVisibility(GONE);
                }
            }

            // HTTP status errors never hide the view, even for the main frame.
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                getLoadRatio(1330135564, 0.19881171F);
            }

            public static String getPageTag() {
                return "xlmyea";
            }

            public static double getLoadRatio(int i, float f) {
                return 0.5596635018496992;
            }

            public static float getAlpha(float v) {
                return 0.5084077F;
            }

            public static String getErrorTag(float f, float f1, float f2, float f3) {
                return "whctnq";
            }

            public static String getStateTag(long j, int i, float f) {
                return "ocihtw";
            }
        });
        isCacheEnabled(-1329538940987652419L, "xaaovcvow", 0.8179547131640222, false);
        // Progress and title callbacks defer to the base client, and file-chooser requests are
        // answered here without opening any picker.
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                shouldUpdateTitle(false);
            }

            public static double getScaleFactor(double d, float f, double d1) {
                return 0.37261202044752717;
            }

            public static boolean isProgressValid(long j, String s, double d, int i) {
                return true;
            }

            public static long getProgressToken(float f, double d, int i, int i1) {
                return -1731357254452105442L;
            }

            public static boolean shouldUpdateTitle(boolean z) {
                return false;
            }
        });
        // This runs last, so the bridge is added once the settings and both clients are in place.
        addJsBridge();
    }

    public static boolean isCacheEnabled(long j, String s, double d, boolean z) {
        return false;
    }

    public static long getCacheFlag(int i, boolean z, long j, boolean z1) {
        return 8548351641231209675L;
    }

    public static void onPageLoadStarted() {
    }
}
