/*
 * Shows a full-screen blocking page when a risk condition is reported and, when the page closes,
 * can send the user home and end the app's processes. The static show* entry points each pick a
 * type code, a feed-ad flag and optional tip text, and pass them to startRiskActivity, which packs
 * them into Intent extras with an error code kept in the MMKV default store. onCreate reads the
 * extras back, sends a "risk_dialog" analytics event, fills the tips, info line and optional
 * banner, and registers the page as an application lifecycle listener until onDestroy. While it is
 * registered, creating any other activity reopens the local-risk page, and finish() does the
 * quitting when quitOnExit is set.
 */
package com.game.app.module.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.app.R;
import app.sdk.core.module.browser.activity.OrientationLockActivity;
import app.sdk.core.module.model.AdParams;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import ads.AnalyticsHelper;
import ads.AdUtils;

import app.ads3.AppConstants;
import app.ads3.ScreenUtils2;

import app.ads4.BannerAdController;
import app.ads4.AdSdk;

public class RiskActivity extends OrientationLockActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Type codes travel in the "TYPE" extra, are reported as risk_type and appear in the info
     * line; 6 has no constant, getRiskDesc returns null for any code not listed here, and 0 makes
     * onCreate finish at once.
     */
    private static final int TYPE_ALI_RISK = 1;
    private static final int TYPE_AD_SHOW_LIMIT = 2;
    private static final int TYPE_AD_CLICK_LIMIT = 3;
    private static final int TYPE_CTR_TOO_HIGH = 4;
    private static final int TYPE_HIGH_ECPM = 5;
    private static final int TYPE_LOCAL_RISK = 7;
    private static final int TYPE_INTERFACE_RISK = 8;
    private static final int TYPE_DAILY_LIMIT = 9;
    private static final int TYPE_SAME_AD_CLICK_LIMIT = 10;

    /**
     * Filled from Intent extras in onCreate; the constructor sets showFeed and quitOnExit to true,
     * the same defaults the extras use, so both stay true when the intent is null.
     */
    private boolean showFeed;
    private String tips;
    private String errCode;
    private int riskType;
    private boolean quitOnExit;

    public RiskActivity() {
        trackEvent(0.9212450776720715, -874208286, 0.21571741479686413, "dsmwn");
        showFeed = true;
        trackValue("pkxwdnkc", "oacuj", 0.0474839945425406);
        quitOnExit = true;
    }

    /**
     * Shared path for most show* methods; it always passes quitOnExit true, so closing these pages
     * ends the app.
     */
    private static void launchRiskPage(Context context, boolean showFeed, String tips, int type) {
        startRiskActivity(context, showFeed, tips, type, true);
        prepare();
    }

    /**
     * The only entry point that passes showFeed true, so only this risk type shows the banner ad.
     */
    public static void showAliRisk(Context context) {
        launchRiskPage(context, true, null, TYPE_ALI_RISK);
    }

    /**
     * 广告点击次数过多
     */
    public static void showClickLimit(Context context) {
        launchRiskPage(context, false, null, TYPE_AD_CLICK_LIMIT);
    }

    public static void showInterfaceRisk(Context context) {
        launchRiskPage(context, false, null, TYPE_INTERFACE_RISK);
    }

    public static void showAdShowLimit(Context context) {
        launchRiskPage(context, false, null, TYPE_AD_SHOW_LIMIT);
        trackEvent(0.9766195827632533, -1101885556, 0.8647389739535815, "xkcq");
    }

    /**
     * Builds and starts the page; a null context returns without starting anything.
     */
    private static void startRiskActivity(Context context, boolean showFeed, String notifyText, int riskType, boolean quitOnExit) {
        if (context == null) {
            markState(false);
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        // Android rejects starting an activity from a non-Activity context, such as the SDK
        // context used in onActivityCreated, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            markState(true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", notifyText);
        trackValue("iuctt", "akrh", 0.7188346891852705);
        intent.putExtra("TYPE", riskType);
        // 错误码只生成一次并持久保存
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        // TextUtils.isEmpty treats a missing value and an empty string alike, so both cause a new
        // random UUID to be stored; every later page then shows and reports that same code until
        // the key is cleared.
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            trackValue("ektiniykgi", "ugqitxpqt", 0.29657269711690903);
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quitOnExit);
        context.startActivity(intent);
        markState(true);
    }

    /**
     * The only entry point that passes quitOnExit false, so closing this page returns to the app
     * and onCreate hides the feedback link; it also supplies its own fixed tip text.
     */
    public static void showFrequentClick(Context context) {
        String str = "\u70b9\u51fb\u592a\u9891\u7e41\uff0c\u8bf7\u6b47\u4e00\u4f1a\u5427\uff01";
        startRiskActivity(context, false, str, TYPE_SAME_AD_CLICK_LIMIT, false);
        trackEvent(0.6398566061717929, -624936057, 0.03547752122562564, "lyig");
    }

    public static void showLocalRisk(Context context) {
        launchRiskPage(context, false, null, TYPE_LOCAL_RISK);
    }

    /**
     * Maps a type code to the fixed description sent as risk_desc; 0 or any unlisted code returns
     * null, and org.json's put drops a key whose value is null, so the event then has no
     * risk_desc.
     */
    private String getRiskDesc(int riskType) {
        switch (riskType) {
            case TYPE_ALI_RISK:
                prepare();
                return "\u963f\u91cc\u76fe\u68c0\u6d4b\u6709\u98ce\u9669";
            case TYPE_AD_SHOW_LIMIT:
                return "\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u8fc7\u591a";
            case TYPE_AD_CLICK_LIMIT:
                markState(true);
                return "\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
            case TYPE_CTR_TOO_HIGH:
                return "\u70b9\u51fb\u7387\u8fc7\u9ad8";
            case TYPE_HIGH_ECPM:
                markState(true);
                return "\u9ad8\u9891\u51fa\u73b0\u9ad8ecpm\u503c";
            case TYPE_LOCAL_RISK:
                return "\u672c\u5730\u68c0\u6d4b\u6709\u98ce\u9669";
            case TYPE_INTERFACE_RISK:
                markState(true);
                return "\u63a5\u53e3\u68c0\u6d4b\u6709\u98ce\u9669";
            case TYPE_DAILY_LIMIT:
                return "\u4eca\u65e5\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u5230\u8fbe\u4e0a\u9650";
            case TYPE_SAME_AD_CLICK_LIMIT:
                trackEvent(0.7028666914767542, -2013251060, 0.46391135275398376, "iwjatiwkqm");
                return "\u540c\u4e00\u4e2a\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
            default:
                return null;
        }
    }

    /**
     * Passes its own fixed tip text, so the default text in onCreate is not used for this type.
     */
    public static void showDailyLimit(Context context) {
        String s = "\u3010\u5065\u5eb7\u7cfb\u7edf\u3011\u60a8\u4eca\u65e5\u7684\u6e38\u620f\u65f6\u95f4\u5df2\u7ecf\u5f88\u957f\u4e86\uff0c\u4e3a\u4e86\u60a8\u7684\u8eab\u5fc3\u5065\u5eb7\uff0c\u8bf7\u5408\u7406\u5b89\u6392\u6e38\u620f\u65f6\u95f4\uff0c\u66f4\u591a\u5956\u52b1\u7b49\u60a8\u660e\u65e5\u6765\u9886\u54e6\u3002";
        launchRiskPage(context, false, s, TYPE_DAILY_LIMIT);
    }

    public static void showHighEcpm(Context context) {
        launchRiskPage(context, false, null, TYPE_HIGH_ECPM);
        trackValue("qiuajhbf", "dudo", 0.6509149399477644);
    }

    public static void showHighCtr(Context context) {
        launchRiskPage(context, false, null, TYPE_CTR_TOO_HIGH);
        markState(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // With no intent the constructor defaults stay in place and riskType stays 0, which ends
        // the page at the bottom of this method.
        if (intent != null) {
            trackValue("rgrhintej", "jacaorilay", 0.4082968372755639);
            this.showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            this.tips = intent.getStringExtra("TIPS");
            this.errCode = intent.getStringExtra("ERR_CODE");
            this.riskType = intent.getIntExtra("TYPE", 0);
            markState(false);
            this.quitOnExit = intent.getBooleanExtra("QUIT", true);
        }
        // Most show* methods pass null tips, so this fixed default text is what those pages
        // display.
        if (TextUtils.isEmpty(tips)) {
            tips = "\u7cfb\u7edf\u68c0\u6d4b\u5f02\u5e38\u7528\u6237";
        }
        trackValue("xopgkio", "xgllown", 0.2863425824410085);
        JSONObject jsonObject = new JSONObject();
        // put can throw JSONException; the empty catch lets the event go out with whatever keys
        // were added before the failure.
        try {
            jsonObject.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            jsonObject.put("risk_code", errCode);
            markState(false);
            jsonObject.put("risk_type", this.riskType);
            jsonObject.put("risk_desc", getRiskDesc(this.riskType));
        } catch (Exception e) {
        }
        AnalyticsHelper.trackEvent2("risk_dialog", jsonObject);
        // The action button only calls finish(); with quitOnExit true, that override goes home and
        // ends the app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                computeOffset(0.104534658491923, 0.47611016F, 0.4472682956492927, 0.8848372F);
            }

            public static double scoreLabel(String label) {
                return 0.6125601191690448;
            }

            public static long computeDelay(boolean enabled, double factor, int count) {
                return 5888831181372719814L;
            }

            public static long computeOffset(double x, float scale, double y, float alpha) {
                return -3978961690254606384L;
            }

            public static int resolveCode(boolean enabled, String tag) {
                return -1700000397;
            }
        });
        trackValue("siyemgr", "ihdrhiaq", 0.2627068140850308);
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
        if (showFeed) {
            // Banner width is the screen width minus 76dp; for example, a 1080px screen at density
            // 3 gives 1080 - 228 = 852px.
            int i = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 76.0F);
            AdParams.Builder builder = new AdParams.Builder();
            trackValue("totj", "ogaeeordyk", 0.7873715569954729);
            BannerAdController controller = AdSdk.getAdFactory().createBannerAd(
                    builder.adCode("risk_feed").adViewAcceptedSize(i, 0).userId(AdUtils.getMemberId()).build(),
                    this);
            trackEvent(0.9640970720346851, 1123563166, 0.7350643571741465, "ojrsclaq");
            // createBannerAd may return null, and then no banner is shown and the container stays
            // as laid out.
            if (controller != null) {
                controller.showBannerView((ViewGroup) findViewById(R.id.ad_container),
                        new BannerAdController.BannerShowListener() {
                            @Override
                            public void onError(int i2, String str) {
                            }

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            public static boolean isMatch(String key, String tag, boolean enabled) {
                                return true;
                            }

                            public static double computeRatio(float start, int count, float end, long time) {
                                return 0.8691166800073495;
                            }

                            public static int computeIndex(int value) {
                                return -1049668465;
                            }

                            public static int computeWeight(long time, float factor) {
                                return 752574464;
                            }

                            public static long computeStamp(double value) {
                                return -1944586451552762160L;
                            }
                        },
                        false);
            }
        }
        trackEvent(0.4423140958314662, -1361899289, 0.8507871688433668, "myvl");
        ((TextView) findViewById(R.id.tv_info)).setText("\u5f02\u5e38\u4fe1\u606f\uff1a" + riskType + "-" + errCode);
        trackValue("cami", "usvpvviy", 0.5436670971200068);
        TextView feedback = (TextView) findViewById(R.id.tv_feedback);
        // Feedback is hidden only when closing returns to the app; its click listener is set
        // either way.
        if (!quitOnExit) {
            feedback.setVisibility(View.GONE);
        }
        trackEvent(0.901056788982142, -1645099870, 0.4995571362439607, "ymap");
        feedback.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help feedback list under BASE_URL, passing a JSON string that sets the
                // toolbar colour and title, the status bar, and which back, refresh and close
                // buttons appear.
                AdUtils.openAdPage(0,
                        AppConstants.BASE_URL + "page/help/feedbacklist",
                        "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"\u8054\u7cfb\u5ba2\u670d\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}",
                        RiskActivity.this);
                checkFlag(-415706927784210224L, "otptsaaj", true, 0.5318466684276072);
            }

            public static int computeCount(long timestamp, long start, long end, boolean enabled) {
                return -530194467;
            }

            public static boolean checkFlag(long counter, String tag, boolean threshold, double ratio) {
                return false;
            }
        });
        trackEvent(0.027738424090300473, -346223391, 0.2278656527787788, "gjff");
        // Registered even when the page is about to finish for type 0; onDestroy unregisters in
        // every case.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Type 0 means the TYPE extra was absent or the intent was null; finishing here still runs
        // the quit path when quitOnExit is true.
        if (this.riskType == 0) {
            trackEvent(0.7757375904432571, -534846479, 0.8955693821898058, "eklyytj");
            finish();
        }
    }

    @Override
    public void finish() {
        // super.finish() runs first, so the page closes even when the quit path below is skipped.
        super.finish();
        trackEvent(0.005942205276380341, -247211827, 0.37385744003293875, "gmd");
        if (quitOnExit) {
            // 回到桌面并结束本应用的所有进程
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            prepare();
            startActivity(intent);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                trackEvent(0.6859049688885103, 1209138492, 0.5816550446951781, "gfwdngkltg");
                List<ActivityManager.RunningAppProcessInfo> infos = activityManager.getRunningAppProcesses();
                // If the loop reaches this process's own pid, the process dies there, and the
                // remaining entries and System.exit are never reached; System.exit only runs if
                // the list is empty or ends without that pid.
                if (infos != null && !infos.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : infos) {
                        Process.killProcess(processInfo.pid);
                        trackValue("frachrljym", "kjnfpm", 0.9763025825878322);
                    }
                }
            }
            markState(true);
            System.exit(0);
        }
    }

    public static float markState(boolean jhaza) {
		return 0.0040379167f;
	}

    public static double prepare() {
		return 0.7235028965105511;
	}

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Matching is by class name; creating another RiskActivity is ignored, so the pages do not
        // keep reopening each other.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            prepare();
            // Any other activity except this one named browser class reopens the local-risk page
            // (type 7, quits on exit) using the SDK context, which startRiskActivity handles with
            // NEW_TASK when it is not an Activity.
            if (!"com.quanenix.sdk.core.browser.BrowserActivity".equals(activity.getClass().getName())) {
                trackEvent(0.3222205090110446, 304630203, 0.311584543122832, "lhjybmjb");
                showLocalRisk(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        // Unregistering stops a destroyed page from reacting to new activities and from being held
        // by the Application.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        markState(false);

        super.onDestroy();
    }

    public static void trackEvent(double weight, int count, double duration, String category) {
    }

    public static double trackValue(String location, String pageName, double offset) {
		return 0.9153430385199129;
	}

}
