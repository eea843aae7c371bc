package app.ads.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads3.AdSelectorTest;
import app.ads4.AdConfig;
import app.ads4.AdSdk;

/** The ad record database's risk rules fire when their thresholds are reached, not before. */
@RunWith(RobolectricTestRunner.class)
public class AdRecordRulesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdSdk.initWithConfig(app, new AdConfig.Builder().build(), null);
        // Already reported once: a fired rule then shows the risk screen at once.
        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
    }

    private Intent afterRecords(Runnable records) throws Exception {
        records.run();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(app).getNextStartedActivity();
    }

    private static String risk(Intent intent) {
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void dailyDisplayCountFiresAtItsTarget() throws Exception {
        AdSelectorTest.useConfig("{'template':{'riskIndicator':{'displayCount':2,'showExitNow':true}}}");
        AdRecordManager db = AdRecordManager.getInstance();
        assertNull(afterRecords(() -> db.recordShow("a", 2, "10", "top_un")));
        assertEquals("com.game.app.module.risk.RiskActivity",
                risk(afterRecords(() -> db.recordShow("b", 2, "10", "top_un"))));
    }

    @Test
    public void clickRateFiresAtItsPercent() throws Exception {
        AdSelectorTest.useConfig("{'template':{'riskIndicator':{'ctrDisplayCount':2,'ctr':50,'showExitNow':true}}}");
        AdRecordManager db = AdRecordManager.getInstance();
        assertNull(afterRecords(() -> {
            db.recordShow("a", 2, "10", "top_un");
            db.recordShow("b", 2, "10", "top_un");
            db.recordShow("c", 2, "10", "top_un");
            db.recordClick("a", 2, "top_un");
        }));
        assertEquals("com.game.app.module.risk.RiskActivity",
                risk(afterRecords(() -> db.recordClick("b", 2, "top_un"))));
    }
}
