/*
 * Opens an ad platform dialog tagged with a random 10-character id and listens on an EventBus
 * topic named by the MD5 hex of that id. A "close" or "inherit" message closes the dialog; any
 * other non-empty message is passed to onResult together with the id. showDialog drops the
 * previous subscription and id before each open, and release unsubscribes and clears all state.
 */
package app.ads2;

import android.app.Activity;

import java.util.Random;

import app.ads3.DeviceUtils;
import app.ads3.RequestSigner;
import app.ads4.DialogLauncher;
import ads.AdUtils;
import ads2.EventBus;

public class DialogHelper implements DialogLauncher {
    /**
     * The MD5 hex of appID, computed lazily by getEncodedId and used as the EventBus topic.
     */
    private String encodeKey;
    private String appID;
    private DialogListener mListener;

    private void registerCallback(DialogListener listener) {
        mListener = listener;
        // getEncodedId creates the random id if none exists yet, so subscribing fixes the id that
        // the dialog will use.
        EventBus.getInstance().subscribe(getEncodedId(), new EventBus.Listener() {
            @Override
            public void onEvent(String data) {
                if (!DeviceUtils.isNullOrEmpty(data)) {
                    if ("close".equals(data) || "inherit".equals(data)) {
                        if (mListener != null) {
                            mListener.onDialogClose();
                        }
                    } else if (mListener != null) {
                        mListener.onResult(appID, data);
                    }
                }
            }
        });
    }

    private void reset() {
        encodeKey = null;
        appID = null;
    }

    private String getRandomId() {
        if (appID == null) {
            appID = randomString(10);
        }
        return appID;
    }

    public String getEncodedId() {
        if (encodeKey == null) {
            encodeKey = RequestSigner.md5Hex(getRandomId());
        }
        return encodeKey;
    }

    private void release2() {
        if ((getEncodedId() != null)) {
            EventBus.getInstance().unsubscribeLater(getEncodedId());
        }
        appID = null;
        encodeKey = null;
        mListener = null;
    }

    /**
     * Each character is drawn uniformly from 36 letters and digits, so a 10-character id has 36^10
     * possible values.
     */
    public String randomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random r = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = r.nextInt(36);
            buffer.append(str.charAt(number));
        }
        return buffer.toString();
    }
    @Override
    public void showDialog(Activity activity, int type, String aid, DialogListener listener) {
        if (encodeKey != null) {
            EventBus.getInstance().unsubscribeLater(encodeKey);
        }
        reset();
        registerCallback(listener);
        AdUtils.openAdPlatform(type, getRandomId(), activity, aid);
    }

    @Override
    public void release() {
        release2();
    }
}
