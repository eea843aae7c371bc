package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.game.app.module.risk.RiskActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdSdkManager;
import app.ads4.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class RiskControlTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new AdConfig.Builder().setAppId("app1").setChannel("ch1").build(), null);
    }

    @Test
    public void aReportedDeviceGetsTheRiskScreenWhenTheRuleAsksToExit() {
        MMKV.defaultMMKV().encode("had_report_risk_device2", true);

        new RiskControlImpl().onResult(true, "tag", "desc");

        Intent risk = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), risk.getComponent().getClassName());
        assertEquals(MMKV.defaultMMKV().decodeString("RISK_ERR_CODE"), risk.getStringExtra("ERR_CODE"));
    }

    @Test
    public void aReportedDeviceIsLeftAloneWhenTheRuleDoesNotAskToExit() {
        MMKV.defaultMMKV().encode("had_report_risk_device2", true);

        new RiskControlImpl().onResult(false, "tag", "desc");

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
