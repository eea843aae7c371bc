/*
 * Runs a withdraw screen that lists up to three withdraw options from the server, lets the user
 * pick one, and sends the withdraw tap through optional WeChat binding and an optional rewarded ad
 * before submitting. initData binds views, wires clicks, builds the grid and fires the index and
 * list requests. loadWithdrawList rebuilds withDrawItems and the default selection, and
 * updateBottomState uses one shared ConstraintSet to choose which action row shows. A one-second
 * countdown drives the timed option and reloads the list when it expires, while coin updates
 * refresh coin-based options. Closing or withdrawing finishes the screen, and the back key is
 * swallowed.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.login.SdkManager;
import ad.launch.AdManager;
import ad.view.NativeFeedAdView;
import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import org.greenrobot.eventbus.EventBus;
import app.config5.AppJsonConfig;
import events.EventMessage;
import ad.nativeui.MessageListener;
import app.ad.network.JsonCallback;
import app.ads3.AdSelector;
import app.push.ToastUtils2;
import user.UserManager;
import app.sdk.ServiceManager;
import app.wechat.LoginStateHolder;
import app.wechat.WXApiHelper;

import org.json.JSONObject;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import app.ads3.AesCipher;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawActivityDialog extends BaseActivity {
    /**
     * Read from the launching intent. When true, closing posts NOTIFY_START_TIMER, and the value
     * is passed on to the success and extra-reward screens.
     */
    private boolean notifyClose;
    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout in bindViews. Every visibility change is staged here and only
     * reaches the screen on applyTo, so the clone must exist before any list or selection callback
     * runs.
     */
    private ConstraintSet constraintSet;
    private ImageView closeIcon;
    private TextView moneyText;
    private TextView withdrawRuleText;
    private RecyclerView withDrawRecyclerView;
    private LinearLayout balanceLayout;
    private LinearLayout wechatWithdrawLayout;
    private ImageView balanceTipsIcon;
    private LottieAnimationView fingerAnimationView;
    private NativeFeedAdView nativeFeedAdView;
    private TextView emptyText;
    private WithDrawAdapter withDrawAdapter;
    /**
     * Remaining extra-reward count from loadIndexData. It stays 0 until that request succeeds, so
     * balance taps made earlier show the rest toast.
     */
    private int remainCount;
    /**
     * Held in display order: timed item (type 1), then coin item (type 2), then award item (type
     * 3). The adapter gets it through setItems, and the countdown and coin observer change items
     * in place.
     */
    private List<WithDrawItemBean> withDrawItems;
    /**
     * Type picked as the default during a list load; 0 means none yet. Later item types only take
     * the default while it is still unset, so the earliest item wins.
     */
    private int selectedType;
    /**
     * Index of the selected item in withDrawItems. A reload resets it to -1 until an item is
     * marked selected.
     */
    private int selectedPosition;
    private CoinLoadDialogFragment coinLoadDialog;
    private WithDrawRuleDialogFragment withDrawRuleDialog;
    /**
     * Coin count captured when the type-2 item is built. The coin observer compares updates
     * against this value.
     */
    private int currentCoin;
    private WithdrawFailDialogFragment withdrawFailDialog;
    private boolean withdrawNowEnabled = false;
    /**
     * Weight value from the list response. It is shown divided by 10 and compared against a type-3
     * item's award weight.
     */
    private double balance;
    /**
     * Blocks a second extra-reward ad load while one is pending. It is cleared when the ad fails
     * or when the award request answers.
     */
    private boolean extRewardRequested = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @annotation.NonNullAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            notifyClose = getIntent().getBooleanExtra("notifyClose", false);
        }
        bindViews();
        bindClicks();
        initRecycler();
        try {
            if (!ServiceManager.getAccountService().getAccount().isWechatBound()) {
                registerWechatCallback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        withdrawRuleText = findViewById(R.id.tv_withdraw_rule);
        withDrawRecyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsIcon = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimationView = findViewById(R.id.lottie_finger);
        nativeFeedAdView = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);

        // Copies the current layout constraints so that later setVisibility calls edit the copy
        // and applyTo pushes all of them in one pass.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // Starts loading the feed ad as soon as the views are bound, independent of the withdraw
        // list.
        nativeFeedAdView.loadAd();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::handleClose);

        QfqFunctionUtil.setClickEvent(withdrawRuleText, this::showRuleDialog);

        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, this::onWechatWithdrawClick);

        QfqFunctionUtil.setClickEvent(balanceLayout, this::onBalanceClick);
    }

    /**
     * The very first close, tracked by the MMKV flag "isFirst" (default true), stores false and
     * finishes without any ad. Later closes fetch remote config: when
     * ad_config.afterWithdrawWindowClosed.onoff is true a full-screen ad runs and its callback
     * finishes the screen. Null data or any missing key falls through to finishing directly.
     */
    private void handleClose() {
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirst", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirst", false);
            notifyStartTimer();
            finish();
            return;
        }
        AppJsonConfig.getInstance().request(new JsonCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (data != null) {
                    JSONObject ad_config = data.optJSONObject("ad_config");
                    if (ad_config != null) {
                        JSONObject afterWithdrawWindowClosed = ad_config.optJSONObject("afterWithdrawWindowClosed");
                        if (afterWithdrawWindowClosed != null) {
                            boolean onoff = afterWithdrawWindowClosed.optBoolean("onoff");
                            if (onoff) {
                                showFullScreenAd("chicken_wdpopup_fullscreen");

                                // Leaves notifying and finishing to the ad callback so the screen
                                // stays open while the ad plays.
                                return;
                            }
                        }
                    }
                }

                notifyStartTimer();
                finish();
            }
        });

    }

    /**
     * An empty ad code finishes at once. Once submitting is set, further calls return without
     * loading, so repeated close taps do not stack ad requests. onResponse notifies and finishes
     * whether or not the ad succeeded.
     */
    private void showFullScreenAd(String adCode) {
        if (StringUtils.isEmpty(adCode)) {
            notifyStartTimer();
            finish();
            return;
        }
        // Only one full screen ad request at a time
        if (submitting) {
            return;
        }
        submitting = true;
        AdManager.loadVideoByCode(this, adCode, new MessageListener() {
            @Override
            public void onResponse(boolean success, String adResult) {
                notifyStartTimer();
                finish();
            }

            @Override
            public void onMessage(String ext) {
            }
        });
    }

    /**
     * Reuses one fragment instance. The isAdded check stops the same instance being shown twice,
     * and nothing is shown once the fragment manager is destroyed.
     */
    private void showRuleDialog() {
        if (withDrawRuleDialog == null) {
            withDrawRuleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !withDrawRuleDialog.isAdded()) {
            withDrawRuleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    /**
     * remainCount comes from loadIndexData. A value of zero or below shows the rest toast instead
     * of loading an ad.
     */
    private void onBalanceClick() {
        if (remainCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        showExtRewardLoad();
    }

    /**
     * Unbound accounts go to WeChat authorization, and a successful bind reaches
     * submitSelectedItem through the observer from registerWechatCallback. Bound accounts fetch
     * config: if withdrawNow.onoff is true a rewarded ad plays before submitting, otherwise the
     * selected item is submitted directly.
     */
    private void onWechatWithdrawClick() {
        boolean isLogin = ServiceManager.getAccountService().getAccount().isWechatBound();
        if (!isLogin) {
            bindWechat();
            return;
        }
        AppJsonConfig.getInstance().request(new JsonCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (data != null) {
                    JSONObject ad_config = data.optJSONObject("ad_config");
                    if (ad_config != null) {
                        JSONObject setting = ad_config.optJSONObject("withdrawNow");
                        if (setting != null) {
                            // The stored value only changes when the key exists, so a config
                            // missing the setting keeps the last value (initially false).
                            withdrawNowEnabled = setting.optBoolean("onoff");
                        }
                    }
                }
                if (withdrawNowEnabled) {
                    showCoinLoadAndReward();
                } else {
                    submitSelectedItem();
                }
            }
        });
    }

    /**
     * Builds a two-column grid with 12dp spacing. The selection listener clears the old item,
     * marks the new one, records its index and refreshes the bottom row. Taps are ignored until a
     * list has loaded.
     */
    private void initRecycler() {
        withDrawRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        MGridDecoration gridItemDecoration = new MGridDecoration(SizeUtils.dp2px(12.0F), 2, false);
        withDrawRecyclerView.addItemDecoration(gridItemDecoration);
        withDrawAdapter = new WithDrawAdapter(this, new WithDrawAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if (withDrawItems != null) {
                    deselectItem(withDrawItems.get(selectedPosition), selectedPosition);
                    selectItem(withDrawItems.get(position), position);
                    selectedPosition = position;
                    updateBottomState(selectedPosition);
                }
            }
        });
        withDrawRecyclerView.setAdapter(withDrawAdapter);
        loadIndexData();
        loadWithdrawList();
    }


    /**
     * Only the remaining extra-draw count is kept from the index response. Errors are ignored and
     * leave the previous value in place.
     */
    private void loadIndexData() {
        ChickApi.getInstance().requestIndex(new AdAwardCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                if (indexDataBean != null) {
                    if (indexDataBean.getChick() != null) {
                        if (indexDataBean.getChick().getAddtiondraw() != null) {
                            remainCount = indexDataBean.getChick().getAddtiondraw().getRemain();
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * The payload lets the adapter do a partial rebind of only the selection state.
     */
    private void selectItem(WithDrawItemBean item, int position) {
        item.setSelect(true);
        if (withDrawAdapter != null) {
            withDrawAdapter.notifyItemChanged(position, "选中");
        }
    }

    private void deselectItem(WithDrawItemBean item, int position) {
        item.setSelect(false);
        if (withDrawAdapter != null) {
            withDrawAdapter.notifyItemChanged(position, "取消选中");
        }
    }

    /**
     * Without a WeChat app id it shows a toast, marks the login holder logged out and sends a
     * statistics event. When the helper returns no API instance it does the same minus the toast.
     * Otherwise it sends an auth request, and the result comes back through LoginStateHolder.
     */
    private void bindWechat() {
        Context ctx = this.getApplicationContext();
        String appId = SdkManager.getInstance().getWeChatAppId(ctx);
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showShortToast(ctx, "请联系客服绑定微信APPId");
            LoginStateHolder.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            return;
        }
        if (WXApiHelper.getApi(ctx, appId) == null) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }
        WXApiHelper.sendAuthRequest(ctx, appId);
    }

    /**
     * The observer is tied to this activity's lifecycle and removed in onDestroy. Only a non-null
     * true value submits the selected item.
     */
    private void registerWechatCallback() {
        LoginStateHolder.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                String str = "微信绑定回调--->" + aBoolean;
                if (aBoolean != null && aBoolean) {
                    submitSelectedItem();
                }
            }
        });

    }

    /**
     * Shows the loading dialog while the "chicken_wdrightnow_reward" rewarded ad loads. onMessage
     * stores the ad extra before onResponse uses it. On success it reports CPM with the encrypted
     * extra and AdSelector's video count for type 4, then submits the selected item. On failure it
     * shows a retry toast.
     */
    private void showCoinLoadAndReward() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        AdManager.loadRewardedByCode(this, "chicken_wdrightnow_reward", new MessageListener() {
            String extraData;

            @Override
            public void onMessage(String ext) {
                extraData = ext;
            }

            @Override
            public void onResponse(boolean before, String after) {
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismiss();
                }
                if (before) {
                    int videoCount = AdSelector.getVideoCount(4);
                    String encryptExt = null;
                    if (extraData != null) {
                        encryptExt = AesCipher.encrypt(extraData);
                    }
                    ChickApi.getInstance().requestWithdrawCpm(after, videoCount, 4, encryptExt, null);
                    try {
                        // Submission runs inside try so that an exception from the withdraw path
                        // does not escape the ad callback.
                        submitSelectedItem();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");

                }
            }
        });
    }

    /**
     * The loading dialog is shown on every tap, but only the first tap starts the
     * "chicken_ext_reward" ad while a request is pending. On success it reports CPM and then asks
     * for the extra award. On failure it shows a toast and clears the flag so the user can retry.
     */
    private void showExtRewardLoad() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (extRewardRequested) {
            return;
        }
        extRewardRequested = true;
        AdManager.loadRewardedByCode(this, "chicken_ext_reward", new MessageListener() {
            String extraData;

            @Override
            public void onResponse(boolean success, String adResult) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                if (success) {
                    int videoCount = AdSelector.getVideoCount(4);
                    String encryptExt = null;
                    String ext = extraData;
                    if (ext != null) {
                        encryptExt = AesCipher.encrypt(ext);
                    }
                    ChickApi.getInstance().requestWithdrawCpm(adResult, videoCount, 4, encryptExt, null);
                    requestExtAward(adResult, videoCount, 4, encryptExt);
                } else {
                    ToastUtils.showShort("加载失败，请稍后重新");
                    extRewardRequested = false;
                }
            }

            @Override
            public void onMessage(String ext) {
                extraData = ext;
            }
        });
    }

    /**
     * A successful award posts REDUCE_INDEX_MISSION_COUNT and clears the pending flag. Only when
     * the award carries feed data does it post the new weight and open
     * ExtraRPAccountActivityDialog with the remaining count minus one (3 becomes 2), then finish.
     * An error clears the flag and shows any non-empty message.
     */
    private void requestExtAward(String adResult, int videoCount, int type, String encryptExt) {
        ChickApi.getInstance().requestAdAward(adResult, videoCount, type, encryptExt, 1, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                EventBus.getDefault().post(new EventMessage("REDUCE_INDEX_MISSION_COUNT", 1));
                extRewardRequested = false;
                if (adAwardBean != null && adAwardBean.getFeed() != null) {
                    Intent intent = new Intent(WithDrawActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("addWeight", adAwardBean.getFeed().getAddWeight());
                    intent.putExtra("remain", remainCount - 1);
                    intent.putExtra("notifyClose", notifyClose);
                    double weight = adAwardBean.getFeed().getWeight();
                    EventBus.getDefault().post(new EventMessage("UPDATE_CHICKEN_WEIGHT", weight));
                    String weightLog = "weight--->" + weight;
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                extRewardRequested = false;
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Type 1 submits through addWithDraw, and every other type submits through requestWithdraw
     * with the item's flag. A null list or an out-of-range index such as -1 does nothing.
     */
    private void submitSelectedItem() {
        if (withDrawItems != null && selectedPosition >= 0 && selectedPosition < withDrawItems.size()) {
            WithDrawItemBean bean = withDrawItems.get(selectedPosition);
            if (bean.getType() == 1) {
                withdrawByCoin(bean.getMinCoin());
            } else {
                withdrawByFlag(bean.getMinCoin(), bean.getFlag());
            }
        }
    }

    /**
     * Sends the item's minimum coin and flag. On success it moves to the success screen. A failure
     * message equal to the withdraw_fail_tip resource opens the fail dialog, any other non-empty
     * message is shown as a toast, and an empty message is ignored.
     */
    private void withdrawByFlag(int before, String max) {
        ChickApi.getInstance().requestWithdraw(before, max, 1, new AdAwardCallback() {
            @Override
            public void onSuccess(Object data) {
                goWithdrawSuccess(before);
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    String withdraw_fail_tip = getResources().getString(R.string.withdraw_fail_tip);
                    if (msg.equals(withdraw_fail_tip)) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }

                    } else {
                        ToastUtils.showShort(msg);

                    }
                }
            }
        });
    }

    /**
     * The coin amount is used only to display the money on the success screen. On success the MMKV
     * flag reportRewardEcpm is set to true before navigating. Errors are handled the same way as
     * in withdrawByFlag.
     */
    private void withdrawByCoin(int before) {
        ChickApi.getInstance().addWithDraw(1, 1, 1, new AdAwardCallback() {
            @Override
            public void onSuccess(Object data) {
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                goWithdrawSuccess(before);
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    String withdraw_fail_tip = getResources().getString(R.string.withdraw_fail_tip);
                    if (msg.equals(withdraw_fail_tip)) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }

                    } else {
                        ToastUtils.showShort(msg);

                    }
                }
            }
        });
    }

    /**
     * Posts WITHDRAW_SUCCESS, then converts the coin amount to money by dividing by 10000 with two
     * decimals, rounding half up: 3000 gives "0.30", 12345 gives "1.23". remainCount is passed on
     * unchanged.
     */
    private void goWithdrawSuccess(int before) {
        EventBus.getDefault().post(new EventMessage("WITHDRAW_SUCCESS", null));

        String format = new BigDecimal(before).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", format);
        intent.putExtra("remain", remainCount);
        intent.putExtra("notifyClose", notifyClose);
        startActivity(intent);
        finish();

    }


    /**
     * Type 1 always shows the WeChat withdraw row. Type 2 shows it only when current coins reach
     * the minimum; for example, minimum 3000 with 2500 coins shows the balance row instead. Type 3
     * compares balance to the award weight the same way. Whichever row is visible gets the pulse
     * animation.
     */
    private void updateBottomState(int position) {
        if (withDrawItems != null) {
            WithDrawItemBean selectedItem = withDrawItems.get(position);
            if (selectedItem.getType() == 1) {
                constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                startArrowAnimation(true);
            } else if (selectedItem.getType() == 2) {
                if (selectedItem.getCurrentCoin() >= selectedItem.getMinCoin()) {

                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    startArrowAnimation(true);
                } else {

                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    startArrowAnimation(false);
                }
            } else if (selectedItem.getType() == 3) {
                if (balance >= selectedItem.getAwardWeight()) {

                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    startArrowAnimation(true);
                } else {

                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    startArrowAnimation(false);
                }
            }
        }
        // Runs even when the list is null, so any staged visibility changes are pushed to the
        // layout.
        constraintSet.applyTo(contentLayout);
    }

    private void loadWithdrawList() {
        ChickApi.getInstance().requestWithdrawList(new AdAwardCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean withDrawListBean) {
                // Resets the selection before rebuilding the list, so each load picks its default
                // again from scratch.
                selectedType = 0;
                selectedPosition = -1;
                if (withDrawItems == null) {
                    withDrawItems = new ArrayList<>();
                }
                withDrawItems.clear();
                boolean finishAdd = false;
                if (withDrawListBean != null) {
                    // The timed item is added only while the countdown has not expired and the
                    // server reports remaining uses. Because it is added first, it is always the
                    // default selection when present.
                    if (!timerFinished && withDrawListBean.getAdditional() != null && withDrawListBean.getAdditional().getPerwithdraw() != null && withDrawListBean.getAdditional().getPerwithdraw().getRemain() > 0) {
                        selectedType = 1;
                        int order = withDrawListBean.getAdditional().getPerwithdraw().getCoin();
                        WithDrawItemBean bigBean = new WithDrawItemBean();
                        bigBean.setType(1);
                        bigBean.setMinCoin(order);
                        if (withDrawListBean.getAdditional().getPerwithdraw().getAdditional() != null) {
                            bigBean.setRemainTimeSeconds(withDrawListBean.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                            bigBean.setFlag(withDrawListBean.getAdditional().getPerwithdraw().getAdditional().getFlag());
                        }
                        bigBean.setSelect(true);
                        withDrawItems.add(bigBean);
                        if (bigBean.isSelect()) {
                            selectedPosition = withDrawItems.size() - 1;
                        }
                        // Only a timed item with positive end seconds starts the countdown after
                        // the load.
                        if (bigBean.getRemainTimeSeconds() > 0) {
                            finishAdd = true;
                        }
                    }
                    int coinNum = 0;
                    String flag = null;
                    if (withDrawListBean.getList() != null) {
                        // The first entry with remaining uses supplies the coin amount and flag.
                        // If the entries' remain values are 0, 2, 1, the second entry is used.
                        for (WithDrawListBean.ListBean datum : withDrawListBean.getList()) {
                            if (datum.getRemain() > 0) {
                                coinNum = datum.getCoin();
                                if (datum.getAdditional() != null) {
                                    flag = datum.getAdditional().getFlag();
                                }
                                break;
                            }
                        }
                    }
                    // The coin item needs both a positive coin amount and a non-empty flag. It
                    // becomes the default only when no timed item was added.
                    if (coinNum > 0 && !StringUtils.isEmpty(flag)) {
                        WithDrawItemBean smallBean = new WithDrawItemBean();
                        smallBean.setMinCoin(coinNum);
                        currentCoin = UserManager.getInstance().getCoin();
                        smallBean.setCurrentCoin(currentCoin);
                        smallBean.setFlag(flag);
                        smallBean.setType(2);
                        if (selectedType != 1) {
                            smallBean.setSelect(true);
                            selectedType = 2;
                        }
                        withDrawItems.add(smallBean);
                        if (smallBean.isSelect()) {
                            selectedPosition = withDrawItems.size() - 1;
                        }
                    }
                    // The award item is added only when isaward is true, with the fixed flag
                    // "chickdraw" and its minimum coin taken from the additional block.
                    if (withDrawListBean.getAdditional() != null) {
                        balance = withDrawListBean.getAdditional().getWeight();
                        if (withDrawListBean.getAdditional().isIsaward()) {
                            int award = withDrawListBean.getAdditional().getAwardweight();
                            WithDrawItemBean bigAwardBean = new WithDrawItemBean();
                            bigAwardBean.setMinCoin(withDrawListBean.getAdditional().getCoin());
                            bigAwardBean.setAwardWeight(award);
                            bigAwardBean.setFlag("chickdraw");
                            bigAwardBean.setType(3);
                            if (selectedType != 1 && selectedType != 2) {
                                bigAwardBean.setSelect(true);
                                selectedType = 3;
                            }
                            withDrawItems.add(bigAwardBean);
                            if (bigAwardBean.isSelect()) {
                                selectedPosition = withDrawItems.size() - 1;
                            }
                        } else {
                            // When there is no award item, 1000 is subtracted before display: a
                            // weight of 1500 becomes 500 and shows as 50.00.
                            balance -= 1000;
                        }
                    }
                    // Shows balance divided by 10 with two decimals: 125 shows 12.50. Zero or
                    // negative shows 0.00.
                    if (balance > 0) {
                        BigDecimal bigDecimal = new BigDecimal(balance);
                        BigDecimal bigDecimal2 = new BigDecimal(10);
                        BigDecimal divide = bigDecimal.divide(bigDecimal2);
                        BigDecimal bigDecimal3 = divide.setScale(2, RoundingMode.HALF_UP);
                        String yuan = bigDecimal3.toPlainString();
                        moneyText.setText(yuan + "");
                    } else {
                        moneyText.setText("0.00");

                    }
                    if (withDrawAdapter != null) {
                        withDrawAdapter.setItems(withDrawItems);

                    }
                    // The bottom row is refreshed only when some item was selected during this
                    // load.
                    if (selectedPosition != -1) {
                        updateBottomState(selectedPosition);
                    }
                    if (finishAdd) {
                        startCountDown();
                    }
                    // Runs after every successful load, so coin updates keep reaching the type-2
                    // item of the rebuilt list.
                    observeCoinChanges();
                    if (withDrawItems != null && withDrawItems.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    }
                    // Pushes the empty-text visibility together with the other staged changes.
                    constraintSet.applyTo(contentLayout);
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Builds a new pulse animation (repeats forever, reverses, 500ms per pass) on each call and
     * clears the other row's animation. It starts only when the target row has no animation yet,
     * so repeated calls do not restart the pulse.
     */
    private void startArrowAnimation(boolean isWechat) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setDuration(500);
        if (isWechat) {
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(animation);
            }
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(animation);
            }
        }
    }

    private CountDownTimer countDownTimer;
    /**
     * Stops a second timer from starting. It is cleared when an item expires and in onDestroy.
     */
    private boolean timerStarted;
    /**
     * Set by showFullScreenAd to block repeated full-screen ad loads.
     */
    private boolean submitting = false;
    /**
     * Once true, list reloads leave out the timed item.
     */
    private boolean timerFinished;

    /**
     * The timer never finishes on its own; it ends only by cancel when an item expires or in
     * onDestroy.
     */
    private void startCountDown() {
        if (timerStarted) {
            return;
        }
        timerStarted = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every second until cancelled
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (withDrawItems != null) {
                    for (int i = 0; i < withDrawItems.size(); i++) {
                        WithDrawItemBean item = withDrawItems.get(i);
                        // Each tick lowers every positive countdown by one second. An item at 2
                        // becomes 1 and triggers a partial rebind. An item at 1 becomes 0, which
                        // cancels the timer, sets timerFinished and reloads the list.
                        if (item.getRemainTimeSeconds() > 0) {
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            if (item.getRemainTimeSeconds() > 0) {
                                if (withDrawAdapter != null) {
                                    withDrawAdapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                countDownTimer.cancel();
                                timerStarted = false;
                                timerFinished = true;
                                // The reload runs with timerFinished true, so the expired timed
                                // item is dropped and the next item type becomes the default.
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        try {
            // Starting the timer is wrapped so that an exception while starting does not escape
            // the list callback.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts NOTIFY_START_TIMER only when the launching intent asked for it.
     */
    private void notifyStartTimer() {
        if (notifyClose) {
            EventBus.getDefault().post(new EventMessage("NOTIFY_START_TIMER", null));
        }
    }

    /**
     * When the observed coin count differs from currentCoin, every type-2 item gets the new count
     * and is rebound. For example, 2500 rising to 3100 against a 3000 minimum lets the item show
     * as reachable. currentCoin itself is not updated here.
     */
    private void observeCoinChanges() {
        UserManager.getInstance().observeCoin(this, wrapper -> {
            try {
                if (wrapper != null) {
                    if (wrapper.ext != null && wrapper.ext.getCoin() != currentCoin) {
                        if (withDrawItems != null) {
                            for (int i = 0; i < withDrawItems.size(); i++) {
                                WithDrawItemBean item = withDrawItems.get(i);
                                if (item.getType() == 2) {
                                    item.setCurrentCoin(wrapper.ext.getCoin());
                                    if (withDrawAdapter != null) {
                                        withDrawAdapter.notifyItemChanged(i, "金币更新");

                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Left empty so the back button does nothing. onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Cancels the countdown so that no tick touches the list after destroy, removes the coin and
     * login observers, and clears any running pulse animations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        timerStarted = false;

        try {
            UserManager.getInstance().getCoinLiveData().removeObservers(this);
            LoginStateHolder.getInstance().unobserve(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (balanceLayout != null) {
            if (balanceLayout.getAnimation() != null) {
                balanceLayout.clearAnimation();
            }
        }
        if (wechatWithdrawLayout != null) {
            if (wechatWithdrawLayout.getAnimation() != null) {
                wechatWithdrawLayout.clearAnimation();
            }
        }

    }

    /**
     * Consumes the back key before the system can handle it. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
