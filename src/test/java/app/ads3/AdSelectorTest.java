package app.ads3;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdSdkManager;
import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.AdInfo;

@RunWith(RobolectricTestRunner.class)
public class AdSelectorTest {
    static final String CONFIG = "{'position':["
            + "{'code':'p1','top_un':'T1','top_unEnable':1,'csj_un':'C1','csj_unEnable':1},"
            + "{'code':'p2','csj_un':'C2','csj_unEnable':1},"
            + "{'code':'p3','csj':'a,b','gdt':'g','priority2020':{'csj':5,'gdt':0}}],"
            + "'priority':[{'type':4,'newPriority':[2,3],'ks':1}],"
            + "'platform':[{'channel':'csj','reward':'R1'},{'channel':'gdt','reward':'G1'},{'channel':'ks','reward':'K1'}]}";

    /** Puts an ad config in place as the config request would (nothing in the build loads it yet). */
    public static void useConfig(String json) throws Exception {
        Field f = AdSdkManager.class.getDeclaredField("adConfig");
        f.setAccessible(true);
        f.set(AdSdkManager.getInstance(), new Gson().fromJson(json, AdConfigResponse.AdConfigModel.class));
    }

    @Before
    public void setUp() throws Exception {
        useConfig(CONFIG);
    }

    private static String pick(String code) {
        AdInfo ad = AdSelector.getAd(code, 4);
        return ad.getChannel() + ":" + ad.getAdId();
    }

    @Test
    public void unitedSlotsComeBeforeWeights() {
        assertEquals("top_un:T1", pick("p1"));
        assertEquals("csj_un:C2", pick("p2"));
    }

    @Test
    public void onlyPositiveWeightsArePicked() {
        for (int i = 0; i < 20; i++) {
            assertEquals("csj:a", pick("p3"));
        }
    }

    @Test
    public void newPriorityRunsInOrderThenWeights() {
        assertEquals("csj:R1", pick("none"));
        assertEquals("gdt:G1", pick("none"));
        assertEquals("ks:K1", pick("none"));
        assertEquals("ks:K1", pick("none"));
    }
}
