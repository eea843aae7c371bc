package app.debug.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.base.R;
import app.core.base.debug.widget.InfoListView;
import app.login.SdkManager;
import appserver.AppServerRule;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    @Test
    public void functionRowsShowTheServerConfigAndARowTapCopiesItsValue() throws Exception {
        // The login hands the SDK info with its config loader over (as the splash's login does).
        SdkManager.getInstance().loginByWechat(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 200 && QfqService.getInstance().getSdkInfo() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DebugInfoActivity activity = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        InfoListView functions = activity.findViewById(R.id.rv_function_info);
        for (int i = 0; i < 200 && functions.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView row = null;
        for (int i = 0; i < functions.getChildCount(); i++) {
            TextView child = (TextView) functions.getChildAt(i);
            if (child.getText().toString().startsWith("userLabelAnchor: ")) row = child;
        }
        assertEquals("userLabelAnchor: npVideo", row.getText().toString());

        row.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("npVideo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("复制成功"));
    }
}
