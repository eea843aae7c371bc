package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiEndpoints;
import appserver.AppServerRule;
import vch.qqf.common.service.IQfqNetworkService;

@RunWith(RobolectricTestRunner.class)
public class QfqNetworkServiceTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    static class Seen implements IQfqNetworkService.IQfqNetworkCallback {
        JSONObject success, ext;
        String error;
        Boolean finished;
        public void onSuccess(JSONObject response) { success = response; }
        public void onError(String message) { error = message; }
        public void onFinish(boolean succeed) { finished = succeed; }
        public void onExtResponse(JSONObject e) { ext = e; }
    }

    private Seen post(String path, JSONObject req) throws Exception {
        Seen seen = new Seen();
        new QfqNetworkService().post(ApiEndpoints.getBaseUrl(), path, req, seen);
        for (int i = 0; i < 250 && seen.finished == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen;
    }

    @Test
    public void serverReplyReachesListenerAsSuccessWithExtOrAsError() throws Exception {
        Seen ok = post("v1/getuser", new JSONObject());
        assertEquals(Boolean.TRUE, ok.finished);
        assertNotNull(ok.success);
        assertNotNull(ok.ext.opt("coin"));
        assertNull(ok.error);

        Seen refused = post("v1/deduct", new JSONObject().put("coin", 5));
        assertEquals(Boolean.FALSE, refused.finished);
        assertEquals("金币不足", refused.error);
        assertNull(refused.success);
    }
}
