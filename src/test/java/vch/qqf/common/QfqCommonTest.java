package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqCommonTest {

    /** ModuleManager's path: a navigation entry map to JSON and back into a QfqModuleConfig. */
    @Test
    public void moduleConfigRoundTripsThroughJson() {
        Map<String, Object> entry = new HashMap<>();
        entry.put("name", "QFQ_WEB");
        entry.put("url", "https://example.test/page");
        entry.put("action", 1);
        entry.put("ext", new HashMap<>(Map.of("isDark", true)));
        QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(entry), QfqModuleConfig.class);
        assertEquals("QFQ_WEB", config.getName());
        assertEquals(1, config.getAction());
        assertEquals(true, config.getExt().get("isDark"));
        assertEquals(-1, config.getSupportPreloading());
        assertNull(QfqStringUtil.fromJson("{not json", QfqModuleConfig.class));
    }

    /** SdkManager's WeChat details: stored, read with and without a default, then removed. */
    @Test
    public void preferencesStoreAndRemove() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));
        QfqPreferencesUtil.putString(context, "login_wx_openid", "open-1");
        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
        assertEquals("open-1", QfqPreferencesUtil.getString(context, "login_wx_openid"));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false));
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
        assertFalse(QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success"));
    }

    @Test
    public void quickSecondTapIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        QfqFunctionUtil.setClickEvent(view, runs::incrementAndGet);
        view.performClick();
        view.performClick();
        assertEquals(1, runs.get());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, runs.get());
    }

    /** ModuleManager.init fills the map, then creates a module by the name its config gives. */
    @Test
    public void redPacketGroupModuleIsFoundByName() throws Exception {
        new IQfqModuleLoader$$red_packet_group_module().loadInto(IQfqModule.moduleMap);
        Class<? extends IQfqModule> cls = IQfqModule.moduleMap.get("RED_PACKET_GROUP");
        boolean built = getClass().getClassLoader().getResource("app/redpacket/RedPacketGroupPage.class") != null;
        assertEquals(built, cls != null);
        if (built) {
            assertEquals("app.redpacket.RedPacketGroupPage", cls.getName());
            assertTrue(cls.newInstance() instanceof IQfqModule);
        }
    }
}
