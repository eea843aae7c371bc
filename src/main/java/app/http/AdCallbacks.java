package app.http;

import app.client.common.base.net.error.NetworkError;

/**
 * Callbacks of the app's HTTP transport (app.track.TrackRegistry); both run on the main thread.
 */
public class AdCallbacks {

    public interface JsonCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(NetworkError error);
    }
}
