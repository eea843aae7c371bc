package app.net;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import app.client.common.base.net.error.NetworkError;
import app.http.AdCallbacks;

/**
 * Both callbacks of one request, for a worker thread that waits for the reply with get().
 */
public class ResponseFuture implements AdCallbacks.JsonCallback<JSONObject>, AdCallbacks.ErrorCallback {
    private final CountDownLatch done = new CountDownLatch(1);
    private JSONObject response;
    private NetworkError error;

    public static ResponseFuture create() {
        return new ResponseFuture();
    }

    @Override
    public void onResponse(JSONObject response) {
        this.response = response;
        done.countDown();
    }

    @Override
    public void onError(NetworkError error) {
        this.error = error;
        done.countDown();
    }

    public JSONObject get() throws InterruptedException, ExecutionException {
        done.await();
        if (error != null) {
            throw new ExecutionException(error);
        }
        return response;
    }
}
