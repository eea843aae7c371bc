package callback;

import app.core.base.BaseHomeActivity;
import app.settings3.StateCallback;

/**
 * Added by the home when it shows its content: the SDK's login result is the consent result
 * that loads the tabs (BaseHomeActivity.onPrivacyResult).
 */
public class UrlHelper implements StateCallback {
    private final BaseHomeActivity activity;

    public UrlHelper(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onState(boolean state) {
        activity.onPrivacyResult(state);
    }

    @Override
    public void onMessage(String message) {
    }
}
