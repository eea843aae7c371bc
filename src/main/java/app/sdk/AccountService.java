/*
 * Declares the account contract: login state, the current user session with lifecycle-aware
 * observation, balance, profile and a formatted coin text built from two of these getters.
 */
package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserProfile;
import app.user.UserSession;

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

    /** Coins and their cash value, as the reward pop-ups show them: "1200≈0.12元". */
    default String getCoinDesc() {
        // The number comes from getRetryCount() and the amount from getBalance() rounded to two
        // decimals in the default locale, so 1200 and 0.1234 give "1200≈0.12元".
        return String.format("%d≈%.2f元", getRetryCount(), getBalance());
    }
}
