/*
 * Shows a user-center screen built from a subclass layout. It reads ad settings from saved state
 * or fragment arguments, then fills a list of setting items from a subclass cache or from a
 * UserManager stream, and sends each tap to a page chosen by the item's key. It places a feed ad
 * and an interstitial dialog. Each is blocked after it runs and unblocked by a Handler callback
 * once its gap time passes. It also fetches up to two task cards from the server and reports taps
 * on them. onCreateView must set rootView before anything else runs, because every view lookup
 * goes through it.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.reward.app.R;
import app.settings.PermissionActivity;
import app.settings.SettingsActivity;
import app.reward.model.ActionItem;
import app.core.base.checkin.adapter.CheckInViewHolder;
import ad.launch.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdListener;
import ads.AdUtils;
import ads.PopWindowLocator;

import api.ApiEndpoints;
import user.UserManager;
import item.SettingItem;

import app.ads4.AdSdk;
import app.ads4.InterstitialAdController;

import app.push.WebPageNavigator;

import upgrade.UpgradeManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout, the cached items and extra content, and may hook into item binding
 * and unknown keys.
 */
public abstract class UserCenterFragment extends QfqBaseFragment {
    private View rootView;
    private RecyclerView.Adapter<CheckInViewHolder> adapter;
    /**
     * Time of the last tap on the "version" item, used to tell whether the next tap comes within
     * 800 ms.
     */
    private long lastVersionClickTime = 0;
    /**
     * Counts taps that each arrive within 800 ms of the one before; it resets to 1 on a slow tap
     * and to 0 on the seventh.
     */
    private long versionClickCount = 0;
    /**
     * The whole list is replaced, never edited in place, by the cache in initRecyclerView or by
     * onItemsLoaded, and each replacement is followed by notifyDataSetChanged.
     */
    private List<SettingItem> items = new ArrayList<>();
    /**
     * Milliseconds the feed ad stays blocked after it is shown.
     */
    private int feedAdGapTime = 0;
    /**
     * Milliseconds the dialog ad stays blocked after it closes or fails; -1 means the dialog is
     * turned off.
     */
    private int dialogAdGapTime = 0;
    /**
     * Cleared when a feed ad is requested and set again by a delayed Handler callback.
     */
    private boolean feedAdAllowed = true;
    /**
     * Cleared before each dialog request, so repeated visibility events can't stack requests while
     * one is in flight.
     */
    private boolean dialogAdAllowed = true;
    private String feedAdCode;
    private String interationAdCode;
    /**
     * Keys for the saved-state bundle; onCreateView(Bundle) reads the arguments under the same
     * literal strings.
     */
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERATION_AD_CODE = "interationAdCode";

    /**
     * The no-argument constructor binds to the creating thread's Looper, so the delayed re-enable
     * callbacks run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Called on view creation and each time the fragment becomes visible. It quietly returns when
     * the fragment is detached, the layout has no advertIv, or the pop-window setup does not
     * succeed.
     */
    private void showFeedAd() {
        try {
            if (!isAdded() || rootView == null) {
                return;
            }

            if (findViewById(R.id.advertIv) == null) {
                return;
            }

            // Checked first so that neither ad is requested unless this setup succeeds.
            if (PopWindowLocator.getPopWindow().init() == false) {
                return;
            }


            // 展示feed广告
            if (feedAdAllowed) {
                FrameLayout advertIv = (FrameLayout) findViewById(R.id.advertIv);
                advertIv.setVisibility(View.VISIBLE);

                AdManager.loadFeedByCode(getActivity(), advertIv, feedAdCode, null);

                // Blocks the next feed load until feedAdGapTime has passed, so frequent visibility
                // changes don't reload it.
                disableFeedAdTemporarily();
            }

            // 展示弹窗
            if (isVisible && dialogAdAllowed) {
                // Only onDismiss and onError unblock the dialog again, through delayDialogAd.
                dialogAdAllowed = false;
                AdManager.loadInteractionAd(getActivity(), 2, interationAdCode,
                        true, new InterstitialAdController.InterstitialListener() {
                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                // Starts the gap only after the user closes the dialog, so the
                                // wait is counted from dismissal, not from showing.
                                delayDialogAd();
                            }

                            @Override
                            public void onError(int platform, String message) {
                                // A failed load also waits out the full gap before the next try.
                                delayDialogAd();
                            }
                        });
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Requires R.id.recyclerView in the subclass layout, because the cast result is used without a
     * null check.
     */
    private void initRecyclerView() {
        final UserManager manager = UserManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        this.adapter =  new RecyclerView.Adapter<CheckInViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull CheckInViewHolder holder, final int position) {
                // position is captured at bind time and is the value passed to the click
                // interceptor.
                final SettingItem item = items.get(position);
                holder.setInfoWithIcon(item.title, item.iconRes);

                // The arrow shows only when the item has no right-hand text, so a row shows either
                // the arrow or the text, never both.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.rightText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.rightText) ? "" : item.rightText);
                holder.itemView.setOnClickListener(v -> {
                    UserManager.ClickInterceptor clickInterceptor = manager.getClickInterceptor();
                    // An interceptor that returns true consumes the tap, and none of the key
                    // handling below runs.
                    if (clickInterceptor != null && clickInterceptor.onItemIntercept(position, item)) {
                        return;
                    }

                    switch (item.key) {
                        case "permission":
                            UserCenterFragment.this.startActivity(new Intent(UserCenterFragment.this.getContext(), PermissionActivity.class));
                            break;
                        case "version":
                            // A tap more than 800 ms after the previous one restarts the count at
                            // 1 and checks for an update. Taps that each come within 800 ms keep
                            // counting, so taps at 0, 500, 1000, …, 3000 ms open the debug page on
                            // the seventh and reset the count.
                            if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                                versionClickCount = 1;
                                UpgradeManager.getInstance().checkUpgrade(getActivity(), true);
                            } else if (++versionClickCount == 7) {
                                versionClickCount = 0;
                                WebPageNavigator.openDebugPage(getActivity());
                            }
                            lastVersionClickTime = System.currentTimeMillis();
                            break;
                        // Both keys open the same cash-out list.
                        case "beanDetail":
                        case "withdraw":
                            WebPageNavigator.openCashoutList(getActivity());
                            break;
                        case "person":
                            WebPageNavigator.openBindPage(getActivity());
                            break;
                        case "feedback":
                            WebPageNavigator.openFeedback(getActivity());
                            break;
                        case "settings":
                            UserCenterFragment.this.startActivity(new Intent(UserCenterFragment.this.getContext(), SettingsActivity.class));
                            break;
                        case "privacy":
                            WebPageNavigator.openPrivacyPolicy(getActivity());
                            break;
                        case "agreement":
                            WebPageNavigator.openProtocolPage(getActivity());
                            break;
                        default:
                            // Keys not handled here go to the subclass hook, which by default does
                            // nothing.
                            UserCenterFragment.this.onUnknownItemClicked(item.key);
                            break;
                    }
                });

                // Runs after the base binding, so a subclass can change or add to anything set
                // above.
                UserCenterFragment.this.onBindExtraItem(holder, item);
            }

            @NonNull
            @Override
            public CheckInViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CheckInViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);

        // A non-empty cache is used as is and the stream is never observed. A null or empty cache
        // falls back to the UserManager stream, which is tied to the view lifecycle.
        ArrayList<SettingItem> cachedItems = loadCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            // 设置观察者
            manager.getSettingItems().observe(getViewLifecycleOwner(), userInfo -> UserCenterFragment.this.onItemsLoaded(userInfo));
        }
    }

    /**
     * A null emission keeps the current list; otherwise the adapter redraws from the new list.
     */
    private void onItemsLoaded(List<SettingItem> userInfo) {
        if (userInfo == null) {
            return;
        }

        this.items = userInfo;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The callback stays queued until it fires or onDestroy clears the handler.
     */
    private void disableFeedAdTemporarily() {
        feedAdAllowed = false;
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdAllowed = true;
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    /**
     * With a negative gap the dialog stays blocked, because showFeedAd already cleared the flag
     * before the request.
     */
    private void delayDialogAd() {
        if (dialogAdGapTime < 0) {
            return;
        }

        dialogAdAllowed = false;
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapTime);
    }

    // 我的页有三种广告
    // 1、feed广告
    // 2、只在我的页展示的广告弹窗
    // 3、积分墙任务卡片

    public View findViewById(int viewId) {
        // Returns null until onCreateView has inflated rootView, so callers either run after that
        // or check for null.
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * May return null or an empty list, and either one makes the list load from UserManager
     * instead.
     */
    public abstract ArrayList<SettingItem> loadCachedItems();

    public abstract void initContent();

    /**
     * Fills the ad settings, either from saved state (values already in milliseconds) or from the
     * arguments (values in seconds).
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Stored values were already converted, so they are used without scaling again.
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interationAdCode = savedInstanceState.getString(INTERATION_AD_CODE);
            // The dialog stays off after recreation when it was off before; the allow flags
            // themselves are not saved and start as true.
            if (dialogAdGapTime == -1) {
                dialogAdAllowed = false;
            }
        }

        else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // The value is read in seconds and raised to at least 60 s: 30 gives 60000 ms, 120
                // gives 120000 ms, and a missing key (0) gives 60000 ms.
                feedAdGapTime = Math.max(bundle.getInt("feedAdGapTime"), 60) * 1000;
                // A missing key gives -1, and the dialog is then turned off below.
                dialogAdGapTime = bundle.getInt("dialogAdGapTime", -1);
                feedAdCode = bundle.getString("feedAdCode");
                interationAdCode = bundle.getString("interationAdCode");

                if (dialogAdGapTime != -1) {
                    // Same rule as the feed gap: 45 becomes 60000 ms and 90 becomes 90000 ms.
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdAllowed = false;
                }
            } else {
                // Without arguments, both ads use a 60 s gap and fixed default codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;

                feedAdCode = "usercenter_feed";
                interationAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * Hook called at the end of each row bind; empty by default.
     */
    public void onBindExtraItem(CheckInViewHolder holder, SettingItem item) {}

    /**
     * Hook for item keys the switch does not handle; empty by default.
     */
    public void onUnknownItemClicked(String key) { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated first, because every later step finds its views through rootView.
        rootView = inflater.inflate(getContentLayoutId(),container,false);

        // Ad settings must be loaded before showFeedAd, which reads the gaps and codes.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initContent();

        showFeedAd();
        // Runs once per view creation; becoming visible again does not refetch the task cards.
        loadOtherTabs();

        return rootView;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);

        // Only becoming visible triggers ads; the allow flags decide whether anything actually
        // loads.
        if (isVisibleToUser) {
            showFeedAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Drops pending re-enable callbacks so none run after the fragment is destroyed. A
            // destroyed view keeps them, so a recreated view gets its ads back after the gaps.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the gaps in milliseconds, as onCreateView(Bundle) expects when restoring them.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);

        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERATION_AD_CODE, interationAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fetches the task cards under the same pop-window check as showFeedAd, and fills taskPnl with
     * at most two of them.
     */
    void loadOtherTabs() {
        if (PopWindowLocator.getPopWindow().init() == false) {
            return;
        }

        // The request body is {"flags":"usercenter"}.
        JSONObject mapData = new JSONObject();
        try {
            mapData.put("flags", "usercenter");
        } catch (JSONException exp) {
            exp.printStackTrace();
        }

        AdSdk.getRewardFactory().requestVideo(ApiEndpoints.getBaseUrl(), "v1/OtherTabs", mapData, new AdListener.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject tabs = null;
                    if (response != null) {
                        // A response without a "model" object ends in the catch below, and the
                        // panel is left unchanged.
                        tabs = response.optJSONObject("model").optJSONObject("tabs");
                    }

                    if (tabs != null && tabs.has("usercenter")) {
                        // Parses tabs.usercenter as a list of ActionItem; a null or empty result
                        // leaves the existing cards in place.
                        ArrayList<ActionItem> actionItems = (ArrayList<ActionItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>(){}.getType());
                        if (actionItems == null || actionItems.isEmpty()) {
                            return;
                        }

                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        taskPnl.removeAllViews();
                        for (final ActionItem actionItem : actionItems) {
                            // Counts only cards actually added, so skipped items don't use up
                            // either of the two slots.
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }

                            // 如果广告已经下载，则跳过
                            if (actionItem.action == 4
                                    && actionItem.actionSetting != null
                                    && AdUtils.isPackageInstalled(getActivity(), actionItem.actionSetting.packageName,"{}")) {
                                // Skipped items add no view, so a later item can take the slot.
                                continue;
                            }

                            // Download items (action 4) get the download label and all others get
                            // the view label, set on moreTv below.
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView)view.findViewById(R.id.titleTv)).setText(actionItem.title);
                            ((TextView)view.findViewById(R.id.descTv)).setText(actionItem.desc);
                            ((TextView)view.findViewById(R.id.moreTv)).setText(actionItem.action == 4 ? "下载领取"  : "立即查看");
                            QfqImageUtil.load((ImageView) view.findViewById(R.id.imageIv), actionItem.icon, 0, 0, 0, 0);

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // 查看详情
                                    if (actionItem.actionSetting == null) {
                                        // Without an actionSetting nothing opens and no event is
                                        // reported.
                                        return;
                                    }

                                    // Actions other than 4, 6 and 7 open nothing, but the event
                                    // below is still reported.
                                    switch (actionItem.action) {
                                        case 4:

                                            AdUtils.openAd(getActivity(),  actionItem.actionSetting.url, actionItem.actionSetting.name, "", "{}");
                                            break;
                                        case 6:
                                            WebPageNavigator.openTitledPage(getActivity(), actionItem.actionSetting.url, actionItem.title);
                                            break;
                                        case 7:

                                            AdUtils.openAdPage(1, actionItem.actionSetting.url, null, getActivity());
                                            break;
                                    }

                                    // The event id is "usercenter_" followed by the item id, so it
                                    // is never empty here.
                                    reportEvent("usercenter_" + actionItem.id, "");
                                }
                            });

                            taskPnl.addView(view);
                        }
                    }
                }catch (Exception exp) {
                    exp.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String message) {

            }
        });
    }

    /**
     * Sends a statistic event; an empty id returns before any request is made.
     */
    private void reportEvent(String id, String data) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject mapData = new JSONObject();
        try {
            mapData.put("statisticid", id);
            mapData.put("eventName", data);

        }catch (Exception exp) {
            exp.printStackTrace();
        }

        // The response and any error are ignored, so a report can't affect the screen.
        AdSdk.getRewardFactory().requestVideo(ApiEndpoints.getBaseUrl(), "home/Recommend2Summary0602", mapData, new AdListener.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String message) {

            }
        });
    }
}
