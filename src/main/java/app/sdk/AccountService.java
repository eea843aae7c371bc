package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserProfile;
import app.user.UserSession;

/**
 * ServiceManager finds this under the interface's class name, so getName must return exactly that
 * string.
 */
public interface AccountService extends BaseService {
    @Override
    String getName();

    boolean isLoggedIn();

    double getBalance();

    void bindLifecycle(LifecycleOwner owner);

    UserSession getCurrentUser();

    void login(String s, String t, String u);

    void observeUser(LifecycleOwner owner, Observer<? super UserSession> observer);

    UserProfile getAccount();

    int getRetryCount();

    void setCurrentUser(UserSession session);

    boolean isVerified();
}
