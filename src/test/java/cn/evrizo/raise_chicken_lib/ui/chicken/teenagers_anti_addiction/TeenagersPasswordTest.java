package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import vch.qfq.raise_chickens.R;

/** Teenager mode: the 4-digit password is set twice over two screens, and closes the mode again. */
@RunWith(RobolectricTestRunner.class)
public class TeenagersPasswordTest {

    /** Types the code and taps the screen's next button, after the click throttle's interval. */
    private static void enter(Activity screen, String code) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) screen.findViewById(R.id.code_edit_text)).setText(code);
        screen.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void passwordIsSetWhenConfirmedAlike() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", ""); // mode off, as the close leaves it
        Intent setIntent = new Intent(RuntimeEnvironment.getApplication(), TeenagersSetPassWordActivity.class)
                .putExtra("type", 1);
        Activity first = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, setIntent).setup().get();
        enter(first, "1234");
        Intent toConfirm = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(2, toConfirm.getIntExtra("type", 0));
        assertEquals("1234", toConfirm.getStringExtra("firstPassWord"));

        Activity second = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, toConfirm).setup().get();
        enter(second, "1243");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertFalse(second.isFinishing());

        enter(second, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        // OPEN_TEENAGERS_MODE closes both steps
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void modeClosesOnlyWithTheStoredPassword() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeenagersOpenStatusActivity.class)
                .putExtra("status", 1);
        Activity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class, intent).setup().get();

        enter(status, "4321");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertFalse(status.isFinishing());

        enter(status, "1234");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(status.isFinishing());
    }
}
