/*
 * Shows the user center page: total coins, rough cash and today's coins, fed by a UserManager
 * observer registered when the view is created. Data is refreshed on creation, each time the
 * fragment becomes visible, and on every resume but the first. The constructor sets
 * skipResumeRefresh so the first onResume skips the refresh that onCreateView already did.
 * refreshData checks two overridable switches, which by default fetch user info and skip the other
 * tabs. initContent switches between the welfare panels and an app icon and name, based on the pop
 * window's init result, and rapid taps on the coin icon open the debug screen.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.core.base.R;
import app.debug.info.DebugInfoActivity;
import app.reward.model.ApiResponse;
import app.reward.model.UserTaskInfo;

import ads.PopWindowLocator;

import item.SettingItem;
import user.UserManager;

import app.push.WebPageNavigator;

@SensorsDataFragmentTitle(title = "ladrxb3")
public class UserCenterFragment2 extends UserCenterFragment{

    public static final String TAG = UserCenterFragment2.class.getSimpleName();

    /**
     * Time of the last coin-icon tap in milliseconds.
     */
    private long lastClickTime = 0L;
    /**
     * Number of taps in the current quick series.
     */
    private long clickCount = 0L;
    private boolean skipResumeRefresh = false;

    public UserCenterFragment2() {
        track(true, "qqy", "nfanlp");
        skipResumeRefresh = true;
    }

    /**
     * The money panel and the withdraw button open the same cash-out page.
     */
    private void onMoneyInfoClicked(View view) {
        WebPageNavigator.openCashoutPage(getActivity());
    }

    private void onWithdrawClicked(View view) {
        WebPageNavigator.openCashoutPage(getActivity());
    }

    // Fifteen quick taps on the coin icon open the debug info screen.
    private void onCoinIconClicked(View view) {
        // A gap over 800 ms starts a new series at 1, and reaching 15 resets the count to 0, so
        // the screen opens only after 15 taps, each within 800 ms of the one before.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1L;
        } else {
            track(false, "qqy", "oxm");
            clickCount ++;
            if (clickCount == 15) {
                clickCount = 0;
                DebugInfoActivity.launch(getContext());
            }
        }
        track(true, "fcyxxxccfv", "yadddvqbd");
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Uses the caller's bundle; newInstanceEmpty passes a fresh empty one.
     */
    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        track(true, "sqmd", "kjcebmgjin");
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment2 newInstanceEmpty() {
        Bundle args = new Bundle();
        track(false, "mtfum", "rwjmp");
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private void subscribeEvents() {
        refreshData();
        track(true, "rucuquolp", "kqhsoi");

        // Each user update from UserManager goes to updateUserInfo, with the fragment passed
        // alongside the callback.
        UserManager.getInstance().observeUser(this, info -> updateUserInfo(info));
        track(true, "uvtssmxhg", "mqxar");
    }

    private void updateUserInfo(ApiResponse<UserTaskInfo> userInfo) {
        try {
            // A null response or a null ext leaves the views as they are.
            if (userInfo == null) {
                return;
            }
            if (userInfo.ext == null) {
                return;
            }
            track(true, "iriykwe", "hnpous");
            ((TextView) findViewById(R.id.totalBeanTv)).setText(""+userInfo.ext.getCoin());
            ((TextView) findViewById(R.id.moneyTv)).setText("约"+userInfo.ext.getCash()+"元");
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(""+userInfo.ext.getToday());
            // The colour span runs from index 4 to length minus 2, which skips the four-character
            // prefix and the two-character suffix: for 120 the text is 今日获得120金币, length 9, so 4
            // to 7 turns 120 yellow.
            String todayText = "今日获得"+userInfo.ext.getToday()+"金币";
            track(true, "hvwtwabjlv", "apmjlbkhg");
            SpannableStringBuilder builder = new SpannableStringBuilder(todayText);
            ForegroundColorSpan builderSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
            builder.setSpan(builderSpan, 4, todayText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
        } catch (Exception ignored) {
            track(false, "boqgaye", "ykkkm");
            ignored.printStackTrace();
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        track(true, "xhrtrtj", "fews");
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClicked(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClicked(v));

        // This is the first refresh, which is why the first onResume skips its own.
        subscribeEvents();


        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinIconClicked(v));
        track(true, "yvssm", "xquwevbndl");
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        track(false, "byiok", "dkx");
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        track(true, "htnale", "qac");
        if (!skipResumeRefresh) {
            refreshData();
        }
        // Cleared after each resume so every later resume refreshes.
        skipResumeRefresh = false;
    }

    public void refreshData() {
        // Both checks are overridable; by default only user info is fetched.
        if (needsUserInfo()) {
            track(true, "bmeqqhilhb", "tnwd");
            UserManager.getInstance().refreshUserInfo();
        }

        if (needsWelfareInfo()) {
            loadOtherTabs();
        }
    }

    public boolean needsWelfareInfo() {
        return false;
    }

    public boolean needsUserInfo() {
        return true;
    }

    @Override
    public void initContent() {
        // When init returns false, the money panel, welfare title and task panel are hidden and
        // the app icon and name are shown; when it returns true, the reverse.
        final boolean should_fix_next_ad = !PopWindowLocator.getPopWindow().init();
        findViewById(R.id.moneyInfoPnl).setVisibility(should_fix_next_ad ? View.GONE : View.VISIBLE);
        track(true, "jbeeujqxoj", "suhv");
        findViewById(R.id.welfareTitleTv).setVisibility(should_fix_next_ad ? View.GONE : View.VISIBLE);

        // 任务
        findViewById(R.id.taskPnl).setVisibility(should_fix_next_ad ? View.GONE : View.VISIBLE);
        // app icon
        findViewById(R.id.iconIv).setVisibility(should_fix_next_ad ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(should_fix_next_ad ? View.VISIBLE : View.GONE);
        track(false, "nby", "cwpapcetq");
    }

    // Returns a fixed value; the arguments are not used.
    public static long track(boolean flag, String first, String second) {
        return -1628462104133667412L;
    }

    @Override
    public ArrayList<SettingItem> loadCachedItems() {
        return null;
    }
}
