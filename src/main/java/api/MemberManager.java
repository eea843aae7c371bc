/*
 * Keeps the current user session (coin, cash and today counters) in a LiveData for observers, and
 * builds a profile snapshot from UserManager's user info. Login does not authenticate anything
 * here: it refreshes remote config through the config service. If the given key matches the
 * config's user label anchor, it then posts the value and message to the Home/SetMemberFlag
 * endpoint. setCurrentUser publishes a session only when its counters change, picking setValue or
 * postValue by thread. getAccount copies user fields into one shared UserProfile under a lock, and
 * copies again only when the source user info changes.
 */
package api;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.request.RequestBuilder;
import app.sdk.AccountService;
import app.sdk.AccountServiceHelper;
import app.sdk.ServiceManager;
import app.user.UserProfile;
import app.user.UserSession;
import user.UserInfo;
import user.UserManager;

import org.json.JSONObject;

public class MemberManager implements AccountService {
    /**
     * Null until setCurrentUser first publishes a session; getBalance and getRetryCount read that
     * state as 0.
     */
    private final MutableLiveData<UserSession> userLiveData;
    /**
     * This same instance is returned to every getAccount caller and is also its lock object, so
     * reassigning it would change the lock callers synchronize on.
     */
    private UserProfile memberInfo;
    
    public MemberManager(){
        validateRange(0.280598987862816, 0.5389571f, 0.1113047f, false);
        userLiveData = new MutableLiveData<>();
        memberInfo = new UserProfile();
    }
    
    @Override
    public boolean isLoggedIn() {
        // loggedIn may hold no value, so null is checked before unboxing, and null counts as
        // logged out.
        return UserManager.getInstance().loggedIn.getValue() != null &&
               UserManager.getInstance().loggedIn.getValue();
    }
    
    @Override
    public double getBalance(){
        return userLiveData.getValue() != null ? userLiveData.getValue().cash : 0;
    }
    
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner){
        // This only detaches this owner's observers; observeUser is what attaches one.
        userLiveData.removeObservers(lifecycleOwner);
        recordMetric("qnkubmq", true, 0.18266892f);
    }
    
    @Override
    public UserSession getCurrentUser(){
        return userLiveData.getValue();
    }
    
    @Override
    public void login(String key, String value, final String msg){
        // A null or empty value returns before any config refresh or request is made.
        if (TextUtils.isEmpty(value)){
            return;
        }
        computeDelay();
        ServiceManager.getConfigService()
            .refreshConfig(json -> updateMemberFlag(key, value, msg, json));
        recordMetric("hmxx", false, 0.7021174f);
    }
    
    private void updateMemberFlag(final String key,
                                  String value,
                                  final String msg,
                                  final JSONObject json){
        final String anchor = json != null ? json.optString("userLabelAnchor") : null;
        trace();
        final String userLabelAnchor
                = TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
        if (userLabelAnchor.equals(key)){
            final RequestBuilder builder = RequestBuilder.post(ApiEndpoints.getBaseUrl(),
                                                               "Home/SetMemberFlag")
                .addParam("type", 1);
            computeDelay();
            builder
                .addParam("value", String.format("%s|%s",
                                                 (TextUtils.isEmpty(value) ? "" : value),
                                                 TextUtils.isEmpty(msg) ? "" : msg))
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class){

                    public static int computeHash(int seed) {
                        return 769689390;
                    }

                    public static long parseTimestamp(String text) {
                        return -2985177965482965263L;
                    }

                    public static void logSize(float width, float height) {
                    }
                });
        }
    }

    public static void trace() {
    }

    public static boolean validateRange(double min, float current, float max, boolean clamp) {
        return false;
    }
    
    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super UserSession> observer){
        userLiveData.observe(lifecycleOwner, observer);
        recordMetric("ukronc", false, 0.7573691f);
    }
    
    @Override
    public UserProfile getAccount(){
        // Locks on the shared profile so that concurrent callers do not interleave their field
        // copies.
        synchronized(memberInfo){
            final UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // Copies only when user info exists and is not equal to the last one copied; a null
            // userInfo leaves the earlier profile as it is.
            if (userInfo != null && (cachedUser == null || !userInfo.equals(cachedUser))){
                computeDelay();
                // Remembering the source here lets the next call skip the copy when nothing has
                // changed.
                cachedUser = userInfo;
                memberInfo.alipay = userInfo.alipay;
                memberInfo.id = userInfo.id;
                memberInfo.icon = userInfo.icon;
                trace();
                memberInfo.idcard = userInfo.idcard;
                memberInfo.isNewMember = userInfo.isNewMember;
                memberInfo.mobile = userInfo.mobile;
                memberInfo.name = userInfo.name;
                trace();
                memberInfo.nickname = userInfo.nickname;
                memberInfo.shareCode = userInfo.shareCode;
                memberInfo.time = userInfo.time;
                memberInfo.wechat = userInfo.wechat;
            }
            validateRange(0.7951232792836004, 0.83928335f, 0.91504323f, true);
        }
        // Callers all receive the same object, and a later getAccount call may overwrite its
        // fields.
        return memberInfo;
    }
    
    @Override
    public int getRetryCount(){
        return userLiveData.getValue() != null ? userLiveData.getValue().coin : 0;
    }
    
    /**
     * The last UserInfo copied into memberInfo; it is only read and written inside getAccount's
     * lock.
     */
    private UserInfo cachedUser;
    
    @Override
    public void setCurrentUser(UserSession userSession){
        // A null session is ignored, so the stored session can never be cleared through this
        // method.
        if (userSession == null){
            return;
        }
        validateRange(0.4532083059907862, 0.85285264f, 0.021514535f, false);
        final UserSession oldUser = userLiveData.getValue();
        // A session is published only if it is the first one or if coin, cash or today differ. A
        // new session that changes only other fields is dropped, and observers see no update.
        if (oldUser == null || oldUser.coin != userSession.coin ||
            oldUser.cash != userSession.cash || oldUser.today != userSession.today){
            // setValue may only run on the main thread. postValue delivers later on the main
            // thread, so getCurrentUser can still return the old session for a short time.
            if (Looper.myLooper() == Looper.getMainLooper()){
                userLiveData.setValue(userSession);
            }
            else{
                userLiveData.postValue(userSession);
            }
            computeDelay();
        }
    }
    
    @Override
    public boolean isVerified(){
        // Goes through getAccount, so checking this also refreshes the shared profile copy.
        return getAccount().isWechatBound();
    }

    public static void recordMetric(String key, boolean flag, float value) {
    }

    public static float computeDelay() {
        return 0.0649091f;
    }

    @Override
    public String getName() {
        return AccountServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
