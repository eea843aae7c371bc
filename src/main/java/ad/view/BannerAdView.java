/*
 * A RelativeLayout that shows a native ad for a configured ad code and reloads it on a timer, with
 * loads throttled to at most one per interval measured in uptime milliseconds. loadAd is the
 * single entry point. It either defers to the time left in the current interval or creates the
 * controller on first use, loads into this view, reports to the optional callback and schedules
 * the next load. The host lifecycle pauses the timer on ON_PAUSE and calls loadAd on ON_RESUME.
 * Detaching cancels the timer, drops the observer and destroys the ad.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdUtils;
import app.ads4.AdSdk;
import app.ads4.NativeAdController;
import app.core.base.R;
import app.push.DisplayUtils;
import app.sdk.core.module.model.AdParams;

public class BannerAdView extends RelativeLayout {
    private final String adCode;
    /**
     * Every post is preceded by removeCallbacksAndMessages(null), so at most one reload is
     * pending; anything else posted here would be cleared along with it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadCallback callback;
    /**
     * Minimum gap between loads in ms, taken from the attribute with a default of 30000 and
     * replaced by setInterval.
     */
    private long intervalMillis;
    /**
     * Uptime of the last load start; 0 means nothing has loaded yet, which skips the throttle
     * check.
     */
    private long lastLoadTime;
    /**
     * Created lazily by loadAd and reused for every later load; detaching destroys the ad but
     * keeps this reference.
     */
    private NativeAdController adInstance;
    /**
     * Non-null only while registered with the host lifecycle, which keeps observeHost from adding
     * a second observer.
     */
    private LifecycleEventObserver lifecycleObserver;

    public interface LoadCallback {
        void onResult(boolean loadSuccess);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        this.intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        final boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();

        // Runs during construction, before the view is attached, so it only proceeds if the
        // context is already a FragmentActivity.
        if (autoLoad) loadAd();
    }

    /**
     * ON_RESUME goes through the throttle, so resuming inside the interval only reschedules
     * instead of reloading at once.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer removed on detach; only when an ad exists, since loadAd
        // registers it when it first creates one.
        if (adInstance != null && getContext() instanceof FragmentActivity) {
            observeHost((FragmentActivity) getContext());
        }
    }

    /**
     * Registers the observer once per attachment. ON_RESUME reloads (still throttled) and
     * ON_PAUSE drops the pending reload.
     */
    private void observeHost(FragmentActivity host) {
        if (lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
            host.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels pending reloads, stops observing the host lifecycle and releases the ad when the
        // view leaves the window.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // The controller is destroyed but kept, so a reattached view reuses it on the next loadAd.
        if (adInstance != null) {
            adInstance.destroyNative();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void setInterval(long ms) {
        this.intervalMillis = ms;
        // Reloads at once so the new interval applies immediately; a shorter value can end the
        // current wait early.
        loadAd();
    }

    public void loadAd() {
        final long now = SystemClock.uptimeMillis();
        // 已经加载了，并且在加载周期内
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            // 计算一个时间，就等于下一次的加载时间
            final long nextTime = intervalMillis - now + lastLoadTime;
            // Example: with an interval of 30000, lastLoadTime 100000 and now 110000, nextTime is
            // 30000 - 110000 + 100000 = 20000 ms, the rest of the interval.
            handler.removeCallbacksAndMessages(null);
            // 在nextTime后，再加载一次广告
            handler.postDelayed(this::loadAd, nextTime);
            return;
        }
        final Context context = getContext();
        // createNativeAd and the lifecycle observer both need a FragmentActivity; for other
        // contexts the call returns without invoking the callback or rescheduling.
        if (!(context instanceof FragmentActivity)) return;
        Activity activity = (Activity) context;
        // Returning here posts nothing, so the reload chain stops for a finishing or destroyed
        // activity.
        if (activity.isFinishing() || activity.isDestroyed()) return;

        if (adInstance == null) {
            // The ad is requested at full screen width with a height of 0.
            final int width = DisplayUtils.getScreenWidth(context.getApplicationContext());
            final AdParams params = new AdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .userId(AdUtils.getMemberId()).build();
            adInstance = AdSdk.getAdFactory().createNativeAd(params, (FragmentActivity) context);

            observeHost((FragmentActivity) context);
        }

        // The factory returned null: this reports failure and schedules nothing. adInstance stays
        // null, so the next call tries to create the controller again.
        if (null == adInstance) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // Stamped before the load starts, so the throttle counts from the request and not from the
        // ad's result.
        lastLoadTime = SystemClock.uptimeMillis();
        // Clears the previously shown ad before loading the replacement into this view.
        adInstance.destroyNative();

        adInstance.loadNativeAd(this, new NativeAdController.NativeListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onNativeReady() {
                // Only onAdShow reports success; a ready notification and an error both report
                // false.
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {}
        });

        // Starts the next cycle one full interval after this load.
        handler.removeCallbacksAndMessages(null);
        // 过一段时间再加载
        handler.postDelayed(this::loadAd, intervalMillis);
    }
}
