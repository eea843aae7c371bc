/*
 * Implements AdListener by reading ad config and user info from the AdSdkManager singleton and
 * forwarding network calls to NetworkApiClient, which reports results back through the caller's
 * callbacks. showAd parses JSON params into a RewardAdConfig, keeps its fromUrl, derives an
 * EventBus topic from the URL's MD5 hex, subscribes to that topic and launches PopWindowActivity.
 * The first non-empty message on the topic reports completion to the ErrorListener and then clears
 * the shared resolvedUrl and fromUrl fields. isShowing is therefore true only between a showAd
 * that gets past the fromUrl check and that message.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdSdkManager;
import app.ads3.NotNull;
import app.ads3.DeviceUtils;
import app.ads3.RequestSigner;
import app.net.api.NetworkApiClient;
import ads2.EventBus;
import app.http.AdCallbacks;
import app.client.common.base.net.error.NetworkError;
import chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser.PopWindowActivity;
import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.AppConfig;
import app.sdk.ad.data.model.bean.RewardAdConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PopWindowPresenter implements AdListener {

    /**
     * EventBus topic of the current window's subscription. Non-null makes isShowing return true;
     * reset sets it back to null.
     */
    private String resolvedUrl;
    /**
     * fromUrl of the current window, handed back to the listener in onComplete before reset clears
     * it.
     */
    private String fromUrl;


    /**
     * Stores the value as the coin count on the user's ext data, but only when both user info and
     * ext exist; otherwise the value is dropped.
     */
    @Override
    public void setRewardTurn(int turn) {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(turn);
        }
        reportValue(393256009, "prtbbm", 0.9316318832375126);
    }

    @Override
    public void setSkippable(boolean b) {
    }

    /**
     * Reports user event 4, then maps a response to callback.success and an error to
     * callback.onFailure; a null callback is tolerated on both paths.
     */
    @Override
    public void loadAd(final JsBridgeHandler.Callback callback) {
        NetworkApiClient.getInstance().reportUserEvent(4, new AdCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.success();
                }
            }
        }, new AdCallbacks.ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
        reportValue(222322655, "kbyy", 0.7465474422747236);
    }

    /**
     * Returns the ad config's template, or null when either the config or its template is missing.
     */
    @Override
    public AppConfig getHelper() {
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            tick();
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }

    /**
     * Stores the value as bonus cash on the user's ext data, which getPrice reads back; it is
     * dropped when user info or ext is null.
     */
    @Override
    public void setDuration(double duration) {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(duration);
        }
        scaleValue(2317182677937606915L, -1027253105, -2131527821, 0.84318995f);
    }

    /**
     * Sends a secure POST and relays the JSON response or only the error's message string. The
     * callback is dereferenced without a check, so it must be non-null.
     */
    @Override
    public void sendRequest(String pid, String path, JSONObject params, final ResponseListener callback) {
        NetworkApiClient.getInstance().postSecureRequest(pid, path, params, new AdCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }
        }, new AdCallbacks.ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                callback.onErrorResponse(error.getMessage());
            }
        });
        tick();
    }

    /**
     * Takes the turn from the ad config and, when that is 0 or the config is absent, falls back to
     * NotNull.getInt under key qfq_turn with default 0. For example, config turn 0 and stored
     * value 3 give true, while both at 0 give false.
     */
    @Override
    public boolean isReady() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        int turn = 0;
        if (model != null) {
            getDelayMillis();
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        if (turn == 0) {
            turn = NotNull.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        getDelayMillis();
        return turn != 0;
    }

    @Override
    public boolean isEnabled() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /**
     * True only when a config exists and its off flag is exactly 0; isEnabled runs first and
     * guards the getAdConfig dereference.
     */
    @Override
    public boolean init() {
        return isEnabled() && AdSdkManager.getInstance().getAdConfig().getOff() == 0;
    }

    @Override
    public boolean isShowing() {
        return resolvedUrl != null;
    }

    /**
     * GET counterpart of sendRequest, with the same relay and the same non-null callback
     * requirement.
     */
    @Override
    public void requestVideo(String pid, String path, JSONObject params, final ResponseListener callback) {
        NetworkApiClient.getInstance().requestGet(pid, path, params, new AdCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }
        }, new AdCallbacks.ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                callback.onErrorResponse(error.getMessage());
            }
        });
        tick();
    }

    /**
     * Plain, unsigned POST counterpart of sendRequest.
     */
    @Override
    public void requestInterstitial(String pid, String path, JSONObject params, final ResponseListener callback) {
        NetworkApiClient.getInstance().postRequest(pid, path, params, new AdCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }
        }, new AdCallbacks.ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                callback.onErrorResponse(error.getMessage());
            }
        });
        tick();
    }

    /**
     * Returns the bonus cash written by setDuration, or 0 when user info or ext is missing.
     */
    @Override
    public double getPrice() {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
        }
        reportValue(-215037604, "cwean", 0.7197483154566306);
        return 0;
    }

    @Override
    public void setMuted(boolean isMute) {
    }

    /**
     * An empty fromUrl or malformed JSON returns early, before the fields change, so an earlier
     * window's state stays in place. Otherwise the fields are overwritten, the subscription is
     * made, and then the activity starts.
     */
    @Override
    public void showAd(Activity context, String params, ErrorListener listener) {

        try {
            JSONObject popwindowJson = new JSONObject(params);
            RewardAdConfig popwindowModel = new RewardAdConfig();
            getDelayMillis();
            popwindowModel.jsonToObject(popwindowJson);

            if (DeviceUtils.isNullOrEmpty(popwindowModel.fromUrl)) {
                listener.onError("from url 不能为空");
                tick();
                return;
            }

            fromUrl = popwindowModel.fromUrl;
            tick();

            // The MD5 hex of fromUrl is the EventBus topic that links this presenter to the
            // window's events.
            resolvedUrl = RequestSigner.md5Hex(popwindowModel.fromUrl);
            // Has to run after resolvedUrl is assigned, because it subscribes under that key and
            // returns without subscribing when the key is empty.
            fetchPopWindow(listener);

            reportValue(-617283379, "ggwfv", 0.6162973476917376);
            Intent intent = new Intent();
            // putExtra only accepts the model if RewardAdConfig is Parcelable or Serializable; the
            // activity reads it back under ext_popwindow_model.
            intent.putExtra("ext_popwindow_model", popwindowModel);
            intent.setClass(context, PopWindowActivity.class);
            context.startActivity(intent);
        } catch (JSONException e) {
            // On malformed JSON the error is reported through listener.onError and any earlier
            // window's subscription and fields are left untouched.
            e.printStackTrace();
            listener.onError("params is not valid JSON");
            return;
        }
        tick();
    }

    /**
     * Drops the subscription through unsubscribeLater and nulls both fields, so isShowing returns
     * false afterwards. It is invoked from inside that same subscription's listener.
     */
    private void reset() {
        if (resolvedUrl != null) {
            EventBus.getInstance().unsubscribeLater(resolvedUrl);
        }
        getDelayMillis();
        resolvedUrl = null;
        fromUrl = null;
        tick();
    }

    /**
     * Registers the listener that finishes a window; null or empty messages are ignored and leave
     * the subscription active.
     */
    private void fetchPopWindow(ErrorListener popwindowListener) {
        if (DeviceUtils.isNullOrEmpty(resolvedUrl)) {
            tick();
            return;
        }

        EventBus.getInstance().subscribe(resolvedUrl, new EventBus.Listener() {
            @Override
            public void onEvent(String message) {
                if (!DeviceUtils.isNullOrEmpty(message)) {
                    // Any message other than close or inherit first broadcasts the finish notice.
                    // This step must come before reset, because notifyFinish builds its topic from
                    // resolvedUrl.
                    if (!message.equals("close") && !message.equals("inherit")) {
                        notifyFinish();
                    }
                    // onComplete reads fromUrl, so it must run before reset nulls the field.
                    popwindowListener.onComplete(message, fromUrl);
                    reset();
                }
            }
        });
        tick();
    }

    /**
     * Delivers close on the topic formed by appending resolvedUrl to
     * notification_popwindow_finish, so with a null resolvedUrl the literal text null would be
     * appended.
     */
    private void notifyFinish() {
        EventBus.getInstance().deliver("notification_popwindow_finish" + resolvedUrl, "close");
        tick();
    }

    // Filler helpers: they return fixed values that callers ignore.
    public static long getDelayMillis() {
        return -1040479883948295294L;
    }

    public static float scaleValue(long seed, int first, int second, float factor) {
        return 0.032137096F;
    }

    public static float tick() {
        return 0.61895424F;
    }

    public static float reportValue(int code, String tag, double value) {
        return 0.54564863F;
    }
}
