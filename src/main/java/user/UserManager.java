package user;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.reward.model.CheckinConfig;
import app.reward.model.UserAccount;

/**
 * The user the server reports (v1/getuser), the account each response's "ext" carries (coin and
 * cash), the check-in and newcomer settings, and the flags screens watch.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private final MutableLiveData<UserInfo> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserAccount> coinLiveData = new MutableLiveData<>();
    private final MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resultFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    public UserInfo getUser() {
        return userLiveData.getValue();
    }

    public UserInfo getUserInfo() {
        return getUser();
    }

    public void setUser(UserInfo user) {
        set(userLiveData, user);
    }

    public LiveData<UserInfo> getUserLiveData() {
        return userLiveData;
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<UserInfo> observer) {
        userLiveData.observe(owner, observer);
    }

    public boolean isReady() {
        return getUser() != null;
    }

    public void saveAccount(UserAccount account) {
        set(coinLiveData, account);
    }

    public LiveData<UserAccount> getCoinLiveData() {
        return coinLiveData;
    }

    public void observeCoin(LifecycleOwner owner, Observer<UserAccount> observer) {
        coinLiveData.observe(owner, observer);
    }

    public int getCoin() {
        UserAccount account = coinLiveData.getValue();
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
        UserAccount account = coinLiveData.getValue();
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
}
