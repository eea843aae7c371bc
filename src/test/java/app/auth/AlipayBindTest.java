package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiEndpoints;
import app.ads3.AesCipher;
import app.ads3.RequestSigner;
import app.auth.alipay.AuthDispatcher;
import app.track.TrackRegistry;
import app.track.TrackRequest;
import appserver.AppServerRule;
import authapi.AdLock;
import authregistry.ProviderRegistry;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {
    @Rule
    public final AppServerRule server = new AppServerRule();
    private final String[] result = new String[1];

    @Before
    public void setUp() {
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("app1");
        // The app's loader goes through the ad layer; here the requests take the app's transport.
        info.setQfqNetworkLoader(new QfqNetworkLoader() {
            public void getQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback cb) {
                send(0, domain, path, params, cb);
            }

            public void postQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback cb) {
                send(1, domain, path, params, cb);
            }
        });
        AuthDispatcher.getInstance().setSdkInfo(info);
    }

    private static void send(int method, String domain, String path, JSONObject params, QfqNetworkLoader.QfqNetworkCallback cb) {
        String body = AesCipher.encrypt(RequestSigner.buildSignedJson(params));
        TrackRegistry.createClient(RuntimeEnvironment.getApplication()).send(new TrackRequest(method,
                (domain == null ? ApiEndpoints.getBaseUrl() : domain) + path, body, cb::onResponse, e -> cb.onErrorResponse(String.valueOf(e))));
    }

    private void waitFor() throws InterruptedException {
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void alipayAnswerBindsAtServerAndWithoutAlipayLoginIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The stand-in Alipay app is not installed: the login ends in the refusal.
        AuthDispatcher.getInstance().login(activity, "app1", 2, (ok, msg) -> result[0] = ok + ":" + msg);
        waitFor();
        assertEquals("false:未安装支付宝", result[0]);

        // A login waiting for Alipay's answer; its answer (9000 with an auth code) handed to the
        // provider's result callback.
        result[0] = null;
        Object provider = ProviderRegistry.getProvider(2);
        Field pending = provider.getClass().getDeclaredField("callback");
        pending.setAccessible(true);
        pending.set(provider, (AdLock.AuthCallback) (ok, msg) -> result[0] = ok + ":" + msg);
        Method onResult = provider.getClass().getDeclaredMethod("onOpenAuthResult", Activity.class, int.class, String.class, Bundle.class);
        onResult.setAccessible(true);
        Bundle answer = new Bundle();
        answer.putString("auth_code", "c1");
        onResult.invoke(provider, activity, 9000, "", answer);
        waitFor();
        assertEquals("true:支付宝绑定成功", result[0]);
    }
}
