package user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.checkin.NewcomerRewardActivity;
import app.login.SdkManager;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.UserAccount;
import app.reward.model.UserTaskInfo;
import item.SettingItem;
import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import app.chick.ChickSettings;

import java.util.ArrayList;
import java.util.List;

import app.core.base.CoreApplication;
import app.core.base.R;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The user the server reports (v1/getuser); the user's task info with the account that every
 * response's "ext" carries (coin and cash); the check-in and newcomer settings; and the flags
 * screens watch.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private final MutableLiveData<UserInfo> infoLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse<UserTaskInfo>> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resultFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SettingItem>> settingItems = new MutableLiveData<>();
    private ClickInterceptor clickInterceptor;

    /** Gets a user-center row tap first; true means it handled the tap. */
    public interface ClickInterceptor {
        boolean onItemIntercept(int position, SettingItem item);
    }

    private Context context;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The home binds itself once the tabs load: the user is fetched for it. */
    public void bindActivity(Activity activity) {
        context = activity.getApplicationContext();
        refreshUserInfo();
    }

    /** After the splash: a user not fetched yet is fetched now. */
    public void checkInitState(Activity activity) {
        if (getUser() == null) {
            bindActivity(activity);
        }
    }

    /** GET v1/getuser; the account in its ext is kept through saveAccount. */
    public void refreshUserInfo() {
        SdkManager.getInstance().fetchUserInfo(context);
    }

    /** The login check: stored WeChat details are bound again when they are not yet. */
    public void syncUserInfo() {
        if (context != null) {
            SdkManager.getInstance().bindWechat(context);
        }
    }

    /** The newcomer reward dialog; it answers the request with "reject" or "count"/"unit". */
    public void startRewardActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewcomerRewardActivity.class), requestCode);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    public UserInfo getUser() {
        return infoLiveData.getValue();
    }

    public UserInfo getUserInfo() {
        return getUser();
    }

    public void setUser(UserInfo user) {
        set(infoLiveData, user);
        set(settingItems, settingRows(user));
    }

    /** The user center's rows for the user (the pages they open give their titles): its name, the version. */
    private static List<SettingItem> settingRows(UserInfo user) {
        List<SettingItem> rows = new ArrayList<>();
        rows.add(new SettingItem("个人资料", "person", R.drawable.user_center_row, user == null ? "" : user.nickname));
        rows.add(new SettingItem("提现明细", "beanDetail", R.drawable.user_center_row, ""));
        rows.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        rows.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        rows.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        rows.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        rows.add(new SettingItem("设置", "settings", R.drawable.user_center_row, ""));
        rows.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(CoreApplication.appContext)));
        return rows;
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<UserInfo> observer) {
        infoLiveData.observe(owner, observer);
    }

    public boolean isReady() {
        return getUser() != null;
    }

    /** A response's account: kept with the last task info, so coin observers see each change. */
    public void saveAccount(UserAccount account) {
        ApiResponse<UserTaskInfo> last = userLiveData.getValue();
        ApiResponse<UserTaskInfo> user = new ApiResponse<>();
        user.model = last == null ? null : last.model;
        user.ext = account;
        set(userLiveData, user);
    }

    public LiveData<ApiResponse<UserTaskInfo>> getUserLiveData() {
        return userLiveData;
    }

    public LiveData<ApiResponse<UserTaskInfo>> getCoinLiveData() {
        return userLiveData;
    }

    public void observeUser(LifecycleOwner owner, Observer<ApiResponse<UserTaskInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    public void observeCoin(LifecycleOwner owner, Observer<ApiResponse<UserTaskInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    private UserAccount account() {
        ApiResponse<UserTaskInfo> user = userLiveData.getValue();
        return user == null ? null : user.ext;
    }

    public int getCoin() {
        UserAccount account = account();
        return account == null ? 0 : account.getCoin();
    }

    public int getCoinCount() {
        return getCoin();
    }

    public int getCoinBalance() {
        return getCoin();
    }

    public int getBalance() {
        return getCoin();
    }

    public double getCashBalance() {
        UserAccount account = account();
        return account == null ? 0 : account.getCash();
    }

    public void setCheckinInfo(CheckinConfig info) {
        set(checkinLiveData, info);
    }

    /** Check-in settings; they also hold the newcomer reward ("np") settings. */
    public LiveData<CheckinConfig> getCheckinLiveData() {
        return checkinLiveData;
    }

    public LiveData<CheckinConfig> getInfoLiveData() {
        return checkinLiveData;
    }

    public LiveData<CheckinConfig> getNewcomerReward() {
        return checkinLiveData;
    }

    public LiveData<CheckinConfig> getUserInfoLiveData() {
        return checkinLiveData;
    }

    /** The user center's setting rows: set with each user. */
    public LiveData<List<SettingItem>> getSettingItems() {
        return settingItems;
    }

    public ClickInterceptor getClickInterceptor() {
        return clickInterceptor;
    }

    /**
     * Fetches the check-in settings again (np-setting): they reach getInfoLiveData's observers,
     * then the callback, when given. The second argument is the caller's tag; the request ignores it.
     */
    public void loadInfo(AdAwardCallback<ChickSettings> callback, int from) {
        ChickApi.getInstance().requestNpSetting(new AdAwardCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings settings) {
                if (settings.getNpsetting() != null) {
                    ChickSettings.setHomeSettingModel(settings.getNpsetting());
                }
                if (callback != null) {
                    callback.onSuccess(settings);
                }
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }
}
