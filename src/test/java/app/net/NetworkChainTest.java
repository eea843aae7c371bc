package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiEndpoints;
import app.ads.AdSdkManager;
import app.ads3.AesCipher;
import app.ads3.RequestSigner;
import app.ads4.AdConfig;
import app.net.request.RequestBuilder;
import app.track.TrackRegistry;
import app.track.TrackRequest;

@RunWith(RobolectricTestRunner.class)
public class NetworkChainTest {
    private HttpServer server;
    private final String[] seen = new String[2];

    @Before
    public void setUp() throws Exception {
        AdSdkManager.getInstance().init((Application) RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("ch1").build(), null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen[0] = exchange.getRequestURI().getPath();
            seen[1] = AesCipher.decrypt(body);
            byte[] reply = "{\"status\":0,\"model\":{\"id\":\"u1\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop(0);
    }

    @Test
    public void bindRequestLeavesSignedAndEncryptedAndReplyReachesCallbackOnMainThread() throws Exception {
        JSONObject params = new JSONObject().put("androidId", "a1");
        String body = AesCipher.encrypt(RequestSigner.buildSignedJson(params));
        final JSONObject[] reply = new JSONObject[1];
        final boolean[] onMain = new boolean[1];
        TrackRegistry.createClient(RuntimeEnvironment.getApplication()).send(new TrackRequest(1,
                ApiEndpoints.pick("http://nb.test.service.example/", "https://nb.service.example/") + "v1/binduser",
                body, response -> {
                    reply[0] = response;
                    onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                }, error -> { throw new AssertionError(error); }));
        for (int i = 0; i < 200 && reply[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/v1/binduser", seen[0]);
        JSONObject sent = new JSONObject(seen[1]);
        assertEquals("a1", sent.getString("androidId"));
        assertEquals("app1", sent.getString("_appid"));
        assertEquals(RequestSigner.sign(sent), sent.getString("_sign"));
        assertEquals("u1", reply[0].getJSONObject("model").getString("id"));
        assertTrue(onMain[0]);
    }

    @Test
    public void signatureCoversEveryKeyAndCipherRejectsForeignText() throws Exception {
        JSONObject signed = new JSONObject(RequestSigner.buildSignedJson("{\"coin\":5}"));
        String sign = signed.getString("_sign");
        assertEquals(sign, RequestSigner.sign(signed));
        signed.put("coin", 6);
        assertNotEquals(sign, RequestSigner.sign(signed));
        assertEquals("ch1", signed.getString("_ch"));
        assertNull(AesCipher.decrypt("not a ciphertext"));
    }

    @Test
    public void statusCodeWithoutErrorTextFinishesAsFailure() throws Exception {
        final boolean[] finished = {true};
        new RequestBuilder.JsonCallback<Object>(Object.class) {
            @Override
            public void onFinish(boolean success) {
                finished[0] = success;
            }
        }.onResponse(new JSONObject("{\"statuscode\":1}"));
        assertFalse(finished[0]);
    }
}
