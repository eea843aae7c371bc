package app.chicken.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChickenDatabaseTest {
    private final ChickenDatabaseHelper db = ChickenDatabaseHelper.getInstance();
    private Application app;

    /** A fresh install: the database opened as CommonApplication.onCreate opens it, nothing seeded yet. */
    @Before
    public void openDatabase() {
        app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().encode("INIT_DB_DATA", false);
        db.setDaoSession(new DaoMaster(new ChickenOpenHelper(app, "chicken_record.db").getWritableDb()).newSession());
    }

    @Test
    public void firstStartSeedsTheSampleFarmOnce() {
        db.initData(app);
        db.initData(app);

        List<RecordItemBean> farms = db.getRecordItemPage(1, 10);
        assertEquals(1, farms.size());
        assertEquals("参考模板1", farms.get(0).getName());
        // six days seeded, the second one hidden; newest first
        assertEquals(5, farms.get(0).getRecordList().size());
        assertEquals(5.75, farms.get(0).getRecordList().get(0).getFeedAmount(), 0);
        assertEquals(50L, db.buildVerifyIndex().getTotalAliveCount());
    }

    @Test
    public void farmAliveCountComesFromItsNewestRecord() {
        ChickenFactoryRecord farm = new ChickenFactoryRecord();
        farm.setName("A");
        farm.setSurvivalCount(100L);
        farm.setCreateTime(1L);
        long id = db.insertFactoryRecord(farm);
        db.insertBreedRecord(record(id, 86_400_000L * 10, 98));
        db.insertBreedRecord(record(id, 86_400_000L * 11, 95));

        assertEquals(95L, db.syncSurvivalCount(id));
        assertEquals(95L, db.buildVerifyIndex().getTotalAliveCount());
    }

    private static ChickenBreedRecord record(long factoryId, long time, long alive) {
        ChickenBreedRecord r = new ChickenBreedRecord();
        r.setFactoryId(factoryId);
        r.setRecordTime(time);
        r.setSurvivalCount(alive);
        r.setFeedAmount(1.0);
        r.setEggCount(0L);
        r.setDeadCount(0L);
        return r;
    }
}
