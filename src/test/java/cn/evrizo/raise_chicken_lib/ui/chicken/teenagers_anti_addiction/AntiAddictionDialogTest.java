package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import vch.qfq.raise_chickens.R;

/** The real-name dialog refuses an ID number with a wrong check character and takes a right one. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionDialogTest {

    @Test
    public void badIdIsRefused() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AntiAddictionDialogFragment dialog = new AntiAddictionDialogFragment();
        boolean[] finished = {false};
        dialog.setListener(() -> finished[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "anti");
        ShadowLooper.idleMainLooper();
        ((EditText) dialog.contentView.findViewById(R.id.et_name)).setText("张三");
        EditText id = dialog.contentView.findViewById(R.id.et_id_card);

        id.setText("110105194912310021");
        dialog.contentView.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(finished[0]);
        assertNull(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        id.setText("11010519491231002X");
        dialog.contentView.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(finished[0]);
        assertEquals("11010519491231002X", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
    }
}
