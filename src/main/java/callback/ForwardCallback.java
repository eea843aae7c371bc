package callback;

import app.reward.dialog.CheckinResultActivity;

import hooks.ListenerHelper;
import hooks.ResponseListener;

/**
 * The splash shown when the check-in result closes: its response finishes the result screen with
 * the data the button carried.
 */
public final class ForwardCallback implements ResponseListener {

    public final CheckinResultActivity activity;
    public final String data;

    public ForwardCallback(CheckinResultActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onRequestDone() {
        ListenerHelper.attachListener(this);
    }

    @Override
    public void onError(String message) {
        ListenerHelper.dispatch(this, message);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        activity.forwardFinish(data, success, message);
    }
}
