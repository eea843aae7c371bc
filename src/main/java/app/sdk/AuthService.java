/*
 * Contract for authenticating from an Activity by entry id, with the outcome reported through
 * AuthCallback.
 */
package app.sdk;

import android.app.Activity;

public interface AuthService extends BaseService {
    @Override
    String getName();

    void authenticate(Activity activity, int entryId, AuthCallback authCallback);

    /**
     * Receives a success flag and a message.
     */
    public static interface AuthCallback {
        void onAuthResult(boolean authSuccess, String message);
    }
}
