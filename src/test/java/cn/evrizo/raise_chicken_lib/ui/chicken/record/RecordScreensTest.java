package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.chicken.db.ChickenDatabaseHelper;
import app.chicken.db.ChickenOpenHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordScreensTest {
    private final ChickenDatabaseHelper db = ChickenDatabaseHelper.getInstance();

    /** A fresh install, the database opened as CommonApplication.onCreate opens it. */
    @Before
    public void openDatabase() {
        MMKV.defaultMMKV().encode("INIT_DB_DATA", false);
        db.setDaoSession(new DaoMaster(new ChickenOpenHelper(RuntimeEnvironment.getApplication(), "chicken_record.db").getWritableDb()).newSession());
    }

    @Test
    public void farmIsCreatedAndALongOrTakenNameRefused() {
        CreateChickenShackActivity create = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        EditText name = create.findViewById(R.id.et_shack_name);
        name.setText("一二三四五六七八九十十一");
        assertEquals(10, name.length());
        name.setText("一号鸡舍");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("100");
        create.findViewById(R.id.tv_commit).performClick();
        waitFor(create::isFinishing);
        List<ChickenFactoryRecord> farms = db.listFactoryRecords();
        assertEquals(1, farms.size());
        assertEquals(100L, (long) farms.get(0).getSurvivalCount());

        CreateChickenShackActivity again = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_shack_name)).setText("一号鸡舍");
        ((EditText) again.findViewById(R.id.et_chick_count)).setText("5");
        again.findViewById(R.id.tv_commit).performClick();
        idle();
        assertFalse(again.isFinishing());
        assertEquals(1, db.listFactoryRecords().size());
    }

    @Test
    public void todaysRecordAddedAndEditedMovesTheTotals() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProductionRecordsIndexFragment.newInstance()).commitNow();
        TextView alive = host.findViewById(R.id.tv_total_alive);
        TextView eggs = host.findViewById(R.id.tv_egg);
        RecyclerView list = host.findViewById(R.id.rv_content);
        waitFor(() -> "50只".equals(alive.getText().toString()) && list.getChildCount() == 1);

        openTodayRecord(host, list, "48", "3.5", "20", "2");
        waitFor(() -> "20只".equals(eggs.getText().toString()));
        assertEquals("3.50千克", ((TextView) host.findViewById(R.id.tv_consumption)).getText().toString());
        assertEquals("2只", ((TextView) host.findViewById(R.id.tv_dead)).getText().toString());
        assertEquals("48只", alive.getText().toString());

        openTodayRecord(host, list, "47", "3.5", "25", "3");
        waitFor(() -> "25只".equals(eggs.getText().toString()));
        assertEquals("47只", alive.getText().toString());
        assertEquals(1, db.listTodayBreedRecords().size());
    }

    /** Taps the farm's "today" row as a user does and fills the record screen it opens. */
    private void openTodayRecord(FragmentActivity host, RecyclerView list, String alive, String feed, String eggs, String dead) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(0).findViewById(R.id.tv_record).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(host.getApplication()).getNextStartedActivity()) != null);
        Activity record = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, next[0]).setup().get();
        ((EditText) record.findViewById(R.id.et_alive_count)).setText(alive);
        ((EditText) record.findViewById(R.id.et_loss)).setText(feed);
        ((EditText) record.findViewById(R.id.et_egg)).setText(eggs);
        ((EditText) record.findViewById(R.id.et_died)).setText(dead);
        record.findViewById(R.id.tv_commit).performClick();
        waitFor(record::isFinishing);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the IO threads and the main looper run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met");
    }
}
