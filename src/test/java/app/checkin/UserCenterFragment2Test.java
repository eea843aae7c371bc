package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.quanenix.sdk.core.browser.BrowserActivity;

import app.core.base.R;
import app.debug.info.DebugInfoActivity;
import app.module2.AdModule;
import app.push.AppInfoHelper;
import app.settings.SettingsActivity;
import appserver.AppServerRule;
import user.UserInfo;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragment2Test {
    @Rule
    public final AppServerRule server = new AppServerRule();

    @Test
    public void userCenterShowsServerTasksAndFifteenCoinTapsOpenDebugScreen() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new AdModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup tasks = fragment.getView().findViewById(R.id.taskPnl);
        for (int i = 0; i < 200 && tasks.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // v1/OtherTabs' user-center tasks, two at most: web pages, each opens titled with its bridges.
        assertEquals(2, tasks.getChildCount());
        assertEquals("立即查看", ((TextView) tasks.getChildAt(0).findViewById(R.id.moreTv)).getText().toString());
        tasks.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(System.getProperty("app.server.url") + "/page/help/index", page.getStringExtra("ext_webView_from_url"));
        assertTrue(page.getStringExtra("ext_webView_pageconfig").contains("帮助"));

        View coin = fragment.getView().findViewById(R.id.coin_iv);
        for (int i = 0; i < 15; i++) {
            coin.performClick();
        }
        assertEquals(DebugInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userCenterRowsShowAndTheSettingsRowOpensSettingsWithTheVersion() throws Exception {
        UserManager.getInstance().setUser(new UserInfo());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new AdModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        assertEquals(8, rows.getChildCount());
        View settings = rows.getChildAt(6);
        assertEquals("设置", ((TextView) settings.findViewById(R.id.infoTv)).getText().toString());

        settings.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        assertEquals("v" + AppInfoHelper.getVersionName(screen), ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
    }
}
