/*
 * Process-wide holder of a boolean login flag backed by a MutableLiveData. UI components observe
 * it with their lifecycle owner and unregister with unobserve. Any thread may write the flag
 * through setLoggedIn. isLoggedIn reads the current value and treats an unset value as false.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginStateHolder {

    private static LoginStateHolder instance = new LoginStateHolder();

    /**
     * 标识登录状态通知
     */
    private final MutableLiveData<Boolean> loginState;
    public LoginStateHolder() {
        loginState = new MutableLiveData<>();
        defaultCode();
    }
    public static LoginStateHolder getInstance() {
        return instance;
    }

    public void unobserve(LifecycleOwner lifecycle) {
        loginState.removeObservers(lifecycle);
    }

    /**
     * 获取登录状态
     *
     * @return 当前状态，未设置时为 false
     */
    public boolean isLoggedIn() {
        // getValue is null until the first set, and it is checked before unboxing so that case
        // yields false instead of a NullPointerException.
        return loginState.getValue() != null && loginState.getValue();
    }

    public void observe(LifecycleOwner lifecycle, Observer<Boolean> observer) {
        loginState.observe(lifecycle, observer);
        defaultCode();
    }

    /**
     * 请注意！该方法可能会采用异步的方式触发被观察者的观察
     */
    public void setLoggedIn(boolean value) {
        // On the main thread the value changes at once. From any other thread postValue defers it
        // to the main thread. An isLoggedIn call made right after may still see the old value, and
        // rapid posts deliver only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginState.setValue(value);
        } else {
            loginState.postValue(value);
        }
    }

    public static void warmUp() {
    }

    public static int defaultCode() {
        return -228554542;
    }

    public static float parseScore(String token) {
        return 0.30786312F;
    }

    public static double computeBackoff(int attempt) {
        return 0.5315714565474949;
    }
}
