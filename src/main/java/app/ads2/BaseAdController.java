/*
 * Holds the per-ad state that ad controllers share: the ad parameters, the source info, a weak
 * reference to the host activity, an optional loader callback and a ReportBuilder. Subclasses must
 * assign that builder before any event is reported. reportEvent and reportAdEvent turn callback
 * names into report entries by cloning the builder, so the shared builder keeps only common
 * defaults. Click events also send an analytics event. scheduleLoad prepares the loader at once
 * and loads it ten seconds later on the main thread.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ads.AnalyticsHelper;
import app.ads3.DeviceUtils;
import app.ads3.AdSelector;
import app.util.core.ViewHolderHost;

/**
 * 广告的基类
 */
public class BaseAdController {
    /**
     * Set only by the five-argument constructor; the four-argument constructor leaves it null.
     */
    private String slotTag;
    /**
     * 广告info
     */
    public AdParams adInfo;
    /**
     * 唯一ID
     */
    private String uniqueId;
    /**
     * 主线程
     */
    private static Handler mainHandler;
    /**
     * 广告源
     */
    private AdInfo sourceInfo;
    /**
     * activity的弱引用
     */
    private WeakReference<Activity> activityRef;
    /**
     * 根据当前的时间戳求秒
     *
     * @return 当 beginTime <= 0 返回 0，否则返回经过的秒数
     */
    private int elapsedSeconds() {
        // Measures whole seconds on the uptimeMillis clock, so the begin time must come from that
        // clock: begin 5000 and now 17500 give 12500 / 1000 = 12. It is called only after
        // reportAdEvent has checked that report is not null.
        return report.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000 : 0;
    }

    public Activity getActivity() {
        // Null when no reference exists or the activity has been garbage collected.
        return activityRef != null ? activityRef.get() : null;
    }

    public BaseAdController(AdParams adInfo, AdInfo sourceInfo, String slotTag, Activity activity, boolean needLoader) {
        this(adInfo, sourceInfo, activity, needLoader);
        this.slotTag = slotTag;
    }

    /**
     * The event argument is ignored; only the code is passed on.
     */
    public void reportCode(String event, int reportCode) {
        AdSelector.incrementVideoCount(reportCode);
    }
    public void reportEvent(String event, String methodName, String paramValue) {
        // Passes null as the request id, which only matters for onAdShow.
        reportAdEvent(event, methodName, paramValue, null);
    }


    /**
     * Does nothing when no loader was created.
     */
    public void scheduleLoad() {
        if (adLoader != null) {
            adLoader.prepare();
            // The handler is static, so it is created once on the main looper and shared by every
            // instance.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the public field may have been cleared during the
                    // 10000 ms delay.
                    if (adLoader != null)
                        adLoader.load();
                }
            }, 10000);
        }
    }

    /**
     * 广告源
     */
    public AdInfo getSourceInfo() {
        return sourceInfo;
    }
    public ViewHolderHost.AdCallback adLoader;



    /**
     * 构造函数
     *
     * @param adInfo     广告的信息
     * @param sourceInfo 广告源
     * @param activity   activity 弱引用
     */
    public BaseAdController(AdParams adInfo, AdInfo sourceInfo, Activity activity, boolean createAdLoader) {
        //广告info
        this.adInfo = adInfo;
        //activity弱引用
        this.activityRef = new WeakReference<>(activity);
        //广告源Info
        this.sourceInfo = sourceInfo;

        // Runs only when the caller asks for a loader. If the activity is null, the callback is
        // created from null.
        if (createAdLoader && (adLoader == null)) {
            adLoader = ViewHolderHost.getInstance().createCallback(activityRef.get());
        }
    }



    /**
     * While this is null, reportAdEvent drops every event; ExpressInteractionAd sets it in
     * showInterstitial.
     */
    public ReportBuilder report;
    /**
     * 解决唯一ID
     *
     * @param event 事件
     * @param id    真实的ID
     */
    public String resolveUniqueId(String event, String id) {
        // A non-empty id is returned as is. Otherwise one id of the form event_UUID is generated
        // and reused on later calls, even when the event differs, so the first event's prefix
        // sticks.
        if (!TextUtils.isEmpty(id)) {
            return id;
        } else if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = event + "_" + UUID.randomUUID().toString();
        }
        return uniqueId;
    }

    public String getSlotTag() {
        return slotTag;
    }

    /**
     * Click names report paramValue "true" and also send adOriginalClick analytics. onAdShow
     * reports with the given request id and no paramValue. OnAdRequest is dropped, and any other
     * name reports the given paramValue.
     */
    public void reportAdEvent(String ad, String methodName, String paramValue, String formRequestId) {
        if (report == null) {
            return;
        }
        if (!DeviceUtils.isNullOrEmpty(methodName)) {
            if (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked")) {
                report.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(ad)
                        .methodName(methodName)
                        .paramValue("true")
                        .loadSecond(elapsedSeconds())
                        .source(sourceInfo.getSource())
                        .report();

                // A failure here only loses the analytics event, because the report above has
                // already been sent.
                try {
                    JSONObject event = new JSONObject();
                    event.put("request_id", report.getRequestId());
                    event.put("ad_platform", report.getPlatform());
                    event.put("ad_id", report.getCodeId());
                    event.put("ad_type", DeviceUtils.getAdTypeName(report.getType()));
                    event.put("ad_code", adInfo.getAdCode());
                    event.put("ad_bidding_ecpm", report.getEcpm());
                    event.put("source", sourceInfo.getSource());

                    AnalyticsHelper.trackEvent2("adOriginalClick", event);
                } catch (Exception e) {
                    return;
                }
                return;
            } else if (methodName.equals("onAdShow")) {
                report.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(ad)
                        .methodName(methodName)
                        .requestId(formRequestId)
                        .loadSecond(elapsedSeconds())
                        .source(sourceInfo.getSource())
                        .report();
                return;
            }
        }
        if (methodName.equals("OnAdRequest")) {
            return;
        }
        report.clone()
                .actionId(adInfo.getActionId())
                .taskId(adInfo.getTaskId())
                .className(ad)
                .methodName(methodName)
                .paramValue(paramValue)
                .loadSecond(elapsedSeconds())
                .source(sourceInfo.getSource())
                .report();
    }

}
