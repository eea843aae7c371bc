package wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.base.R;
import app.module2.AdModule;
import app.sdk.ServiceManager;
import appserver.AppServerRule;
import user.UserInfo;
import user.UserManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class WxEntryActivityTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    @Test
    public void weChatLoginAnswerBindsTheNewAccountAndTheUserCenterShowsItsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A user not bound at the server, with an earlier WeChat login's bind flag still stored.
        UserInfo user = new UserInfo();
        user.id = "u1";
        UserManager.getInstance().setUser(user);
        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);

        // WeChat hands its answer to <package>.wxapi.WXEntryActivity.
        Intent fromWeChat = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        ActivityInfo entry = context.getPackageManager().resolveActivity(fromWeChat, 0).activityInfo;
        assertTrue(entry.exported);
        assertEquals(WxEntryActivity.class.getName(), entry.targetActivity);
        WxEntryActivity activity = Robolectric.buildActivity(WxEntryActivity.class, fromWeChat).create().get();
        // The answer WeChat sends once the user allows the login.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "c1";
        activity.onResp(answer);
        // After the bind the user is fetched again (v1/getuser).
        for (int i = 0; i < 200 && UserManager.getInstance().getUser() == user; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("wxc1", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));
        assertTrue(UserManager.getInstance().getUser().isBound());
        // The account the home's withdraw dialog reads is bound.
        assertTrue(ServiceManager.getAccountService().getAccount().isWechatBound());
        assertTrue(QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false));

        // The user center (the home's mine tab) shows the WeChat user's name on its profile row.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new AdModule().createFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        assertEquals("个人资料", ((TextView) rows.getChildAt(0).findViewById(R.id.infoTv)).getText().toString());
        assertEquals("微信用户c1", ((TextView) rows.getChildAt(0).findViewById(R.id.moreTv)).getText().toString());
    }
}
