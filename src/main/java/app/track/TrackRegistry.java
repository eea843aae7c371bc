package app.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.client.common.base.net.error.NetworkError;
import app.client.common.base.net.error.ServerFailureError;
import app.http.SensorsApi;
import network.EventMessage;

/**
 * The app's HTTP transport: requests run on a worker pool over HttpURLConnection, the JSON reply
 * or the error is handed to the request's callbacks on the main thread.
 */
public class TrackRegistry implements SensorsApi {
    private static final String[] METHODS = {"GET", "POST", "PUT"};
    private static final ExecutorService POOL = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static SensorsApi createClient(Context context) {
        return new TrackRegistry();
    }

    @Override
    public void send(final TrackRequest request) {
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                deliver(request);
            }
        });
    }

    private void deliver(final TrackRequest request) {
        Object result;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod(METHODS[request.method]);
            if (request.body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            byte[] data = readAll(code < 400 ? conn.getInputStream() : conn.getErrorStream());
            conn.disconnect();
            result = code < 300 ? new JSONObject(new String(data, StandardCharsets.UTF_8))
                    : new ServerFailureError(new EventMessage(code, data));
        } catch (Exception e) {
            result = new NetworkError(e);
        }
        final Object answer = result;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (answer instanceof JSONObject) {
                    if (request.callback != null) {
                        request.callback.onResponse((JSONObject) answer);
                    }
                } else if (request.errorCallback != null) {
                    request.errorCallback.onError((NetworkError) answer);
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) {
            return out.toByteArray();
        }
        try (InputStream is = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
