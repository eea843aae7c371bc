/*
 * Wraps a greenDAO session to store and query chicken farm records and their per-day breed
 * records, all through one shared instance. Every DAO access goes through getDaoSession, so
 * setDaoSession must be called before any query or write, or the DAO getters fail on a null
 * session. syncSurvivalCount keeps a farm's survival count in step with its newest visible breed
 * record. buildVerifyIndex combines the visible farms' survival total with today's records into
 * one summary. Most listing and summing queries skip hidden rows (Hide equal to 1), while
 * listFactoryRecords, listAllFactoryPage and getBreedRecord include them.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabaseHelper {
    private static final String TAG = "ChickenDatabaseHelper";
    /**
     * Assigned through setDaoSession; volatile makes that assignment visible to queries running on
     * other threads.
     */
    private volatile DaoSession daoSession;

    private ChickenDatabaseHelper() {
    }

    /**
     * Returns the single instance held by InstanceHolder.
     */
    public static ChickenDatabaseHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the row id greenDAO assigns on insert; initData uses it to link the seeded breed
     * records to the new farm.
     */
    public long insertFactoryRecord(ChickenFactoryRecord factoryRecord) {
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        return chickenFactoryRecordDao.insert(factoryRecord);
    }

    /**
     * Returns the survival count of the farm's newest visible breed record and copies it onto the
     * farm record when the two differ. Example: the farm stores 50 and the newest record says 48,
     * so the farm is updated to 48 and 48 is returned. With no visible breed record, the farm's
     * count is reset to 0 and 0 is returned.
     */
    public long syncSurvivalCount(long factoryId) {
        ChickenBreedRecord breedRecord = getFirstBreedRecord(factoryId);
        ChickenFactoryRecord factoryRecord = getFactoryRecord(factoryId);
        if (breedRecord == null) {
            if (null != factoryRecord) {
                factoryRecord.setSurvivalCount(0L);
                updateFactoryRecord(factoryRecord);
            }
            return 0L;
        }

        // A missing farm record is tolerated: nothing is updated, but the breed record's count is
        // still returned.
        if (breedRecord != null && factoryRecord != null) {
            if (breedRecord.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()) {
                factoryRecord.setSurvivalCount(breedRecord.getSurvivalCount());
                updateFactoryRecord(factoryRecord);
            }
        }
        return breedRecord != null ? breedRecord.getSurvivalCount() : 0L;
    }

    /**
     * Sums survivalCount over farms with Hide equal to 0 and skips null counts; with no farms the
     * result is 0.
     */
    public long getTotalSurvivalCount() {
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        List<ChickenFactoryRecord> list = chickenFactoryRecordDao.queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        long total = 0L;
        if (list != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : list) {
                if (chickenFactoryRecord != null && null != chickenFactoryRecord.getSurvivalCount()) {
                    total += chickenFactoryRecord.getSurvivalCount();
                }
            }
        }
        return total;
    }

    /**
     * Returns all farms, hidden ones included, with the oldest creation time first.
     */
    public List<ChickenFactoryRecord> listFactoryRecords() {
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        return chickenFactoryRecordDao.queryBuilder().orderAsc(ChickenFactoryRecordDao.Properties.CreateTime).build().forCurrentThread().list();
    }

    /**
     * Returns null when no farm has this id; greenDAO's unique() throws if the query matches more
     * than one row.
     */
    public ChickenFactoryRecord getFactoryRecord(long id) {
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        return chickenFactoryRecordDao.queryBuilder().where(ChickenFactoryRecordDao.Properties.Id.eq(id)).unique();
    }

    // Record of the given farm whose time falls within the day starting at recordTime
    public ChickenBreedRecord getBreedRecord(long factoryId, long recordTime) {
        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();
        QueryBuilder<ChickenBreedRecord> queryBuilder = chickenBreedRecordDao.queryBuilder();
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        // The window is [recordTime, recordTime + 86400000 ms). Unlike listBreedRecords, this
        // query does not filter out hidden records.
        queryBuilder.where(ChickenBreedRecordDao.Properties.RecordTime.ge(recordTime)).where(ChickenBreedRecordDao.Properties.RecordTime.lt(recordTime + 24 * 60 * 60 * 1000));
        // unique() returns null when no record falls in the window and throws if two records share
        // the day.
        return queryBuilder.build().unique();
    }

    public void updateFactoryRecord(ChickenFactoryRecord chickenFactoryRecord) {
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        chickenFactoryRecordDao.update(chickenFactoryRecord);
    }

    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();
        QueryBuilder<ChickenBreedRecord> queryBuilder = chickenBreedRecordDao.queryBuilder();
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        queryBuilder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        // Keeps at most the 10 newest visible records of the farm, newest first; getRecordItemPage
        // attaches this list to each page item.
        queryBuilder.limit(10).orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> list = queryBuilder.build().forCurrentThread().list();
        if (null != list) {
            for (ChickenBreedRecord b : list) {
                b.toString();
            }
        }
        return list;
    }

    // Seeds a sample farm with six days of records on first launch
    public void initData(final Context context) {
        // Once the flag is true the method returns at once, so seeding runs at most once per MMKV
        // store.
        boolean isInit = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        if (isInit) {
            return;
        }
        try {
            ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
            factoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            // Without a context, a built-in fallback name replaces the string resource.
            factoryRecord.setName(context == null ? "参考模板1" : context.getResources().getString(R.string.reference_template));
            factoryRecord.setSurvivalCount(50L);
            long m = ChickenDatabaseHelper.getInstance().insertFactoryRecord(factoryRecord);
            // Stores the returned row id so that each breed record below gets the farm's id as its
            // factoryId.
            factoryRecord.setId(m);

            // Feed amount for each of the six days, indexed by the loop counter.
            double[] arr = {4.5, 4.5, 4.5, 4.5, 5.00, 5.75};
            for (int i = 0; i < 6; i++) {
                ChickenBreedRecord breedRecord = new ChickenBreedRecord();
                breedRecord.setFactoryId(factoryRecord.getId());
                // Each record falls i whole days after the start day: i = 5 adds 5 * 86400000 =
                // 432000000 ms, which still fits in int arithmetic.
                breedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000);
                breedRecord.setFeedAmount(arr[i]);
                breedRecord.setSurvivalCount(50L);
                breedRecord.setEggCount(100L);
                breedRecord.setDeadCount(0L);
                // The second day (i == 1) is stored hidden, so listBreedRecords,
                // getFirstBreedRecord and buildVerifyIndex skip it.
                if(i == 1) {
                    breedRecord.setHide((short) 1);
                }
                ChickenDatabaseHelper.getInstance().insertBreedRecord(breedRecord);
            }
        } catch (Exception e) {
            String message = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
        } finally {
            // Runs even when seeding throws, so a failed attempt is not retried on later calls.
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    private ChickenFactoryRecordDao getFactoryDao() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    private ChickenBreedRecordDao getBreedDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    /**
     * Collects today's breed record for each visible farm. Returns null, not an empty list, when
     * no farm has a record for today, so callers must check for null, as buildVerifyIndex does.
     */
    public List<ChickenBreedRecord> listTodayBreedRecords() {
        List<ChickenFactoryRecord> chickenFactoryRecordList = getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Hide.eq(0)).build().forCurrentThread().list();
        List<ChickenBreedRecord> breedRecordTodayList = null;
        if (chickenFactoryRecordList != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : chickenFactoryRecordList) {
                if (chickenFactoryRecord != null && chickenFactoryRecord.getId() != null) {
                    // Formatting the current time as yyyy/MM/dd and parsing it back truncates it
                    // to the start of today, which getBreedRecord uses as its window start.
                    String s = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    ChickenBreedRecord chickenBreedRecord = getBreedRecord(chickenFactoryRecord.getId(), TimeUtils.string2Millis(s, "yyyy/MM/dd"));
                    if (null != chickenBreedRecord) {
                        if (breedRecordTodayList == null) {
                            breedRecordTodayList = new ArrayList<>();
                        }
                        breedRecordTodayList.add(chickenBreedRecord);
                    }
                }
            }
        }
        return breedRecordTodayList;
    }

    /**
     * page is 1-based: page 3 with size 10 gives offset 20 and returns rows 21 to 30 of the
     * visible farms ordered by creation time.
     */
    public List<ChickenFactoryRecord> listFactoryPage(int page, int size) {
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        return chickenFactoryRecordDao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderAsc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((page - 1) * size)
                .limit(size)
                .build().forCurrentThread().list();
    }

    public void updateBreedRecord(ChickenBreedRecord chickenBreedRecord){
        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();
        chickenBreedRecordDao.update(chickenBreedRecord);
    }

    public long insertBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();
        return chickenBreedRecordDao.insert(chickenBreedRecord);
    }

    /**
     * Must be called before any other data method, because every DAO lookup dereferences this
     * session.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Sets the total alive count from getTotalSurvivalCount, then adds today's egg, death and feed
     * totals from listTodayBreedRecords. When that list is null, the three daily fields are not
     * set here.
     */
    public VerifyIndexBean buildVerifyIndex() {
        VerifyIndexBean index = new VerifyIndexBean();
        long totalSurvivalCount = getTotalSurvivalCount();

        List<ChickenBreedRecord> todayBreedRecords = listTodayBreedRecords();

        index.setTotalAliveCount(totalSurvivalCount);
        if (null != todayBreedRecords) {
            BigDecimal totalFeedAmount = BigDecimal.ZERO;
            long todayEggAmount = 0;
            long todayDeadAmount = 0;
            for (ChickenBreedRecord record : todayBreedRecords) {
                if (record.getHide() == 1) { //隐藏
                    continue;
                }
                if (record.getFeedAmount() != null) {
                    // Each sum is rounded to 2 decimal places HALF_UP because new
                    // BigDecimal(double) keeps the exact binary value. For example, 0.1 becomes
                    // 0.1000000000000000055... and rounds back to 0.10, while 4.5 + 5.75 gives
                    // 10.25.
                    totalFeedAmount = totalFeedAmount.add(new BigDecimal(record.getFeedAmount())).setScale(2, RoundingMode.HALF_UP);
                }
                if (record.getEggCount() != null) {
                    todayEggAmount += record.getEggCount();
                }
                if (record.getDeadCount() != null) {
                    todayDeadAmount += record.getDeadCount();
                }
            }
            index.setTodayEggCount(todayEggAmount);
            index.setTodayDeadCount(todayDeadAmount);
            // Going through the plain string makes the double hold the rounded two-decimal total.
            index.setTodayConsumeFeed(Double.parseDouble(totalFeedAmount.toPlainString()));
        }

        return index;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Clears the session's cached entities first, so the page is read from the database rather
     * than from objects loaded earlier. Returns null when the page holds no farms. Otherwise each
     * item carries the farm's fields plus up to 10 of its newest visible breed records.
     */
    public List<RecordItemBean> getRecordItemPage(int page, int size) {
        if (null != daoSession) {
            daoSession.clear();
        }
        List<ChickenFactoryRecord> chickenFactoryRecords = listFactoryPage(page, size);
        if (null == chickenFactoryRecords) {
            return null;
        }
        List<RecordItemBean> beans = null;
        for (ChickenFactoryRecord chickenFactoryRecord : chickenFactoryRecords) {
            if (null != chickenFactoryRecord) {
                if (null == beans) {
                    beans = new ArrayList<>();
                }
                RecordItemBean bean = new RecordItemBean();
                bean.setFactoryId(chickenFactoryRecord.getId());
                bean.setName(chickenFactoryRecord.getName());
                bean.setSurvivalCount(chickenFactoryRecord.getSurvivalCount());
                bean.setHide(chickenFactoryRecord.getHide() == 1);
                bean.setCreateTime(chickenFactoryRecord.getCreateTime());
                bean.setRecordList(listBreedRecords(chickenFactoryRecord.getId()));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Uses the same 1-based paging as listFactoryPage but includes hidden farms, and clears the
     * session cache first.
     */
    public List<ChickenFactoryRecord> listAllFactoryPage(int page, int size) {
        if (null != daoSession) {
            daoSession.clear();
        }
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        return chickenFactoryRecordDao.queryBuilder()
                .offset((page - 1) * size)
                .limit(size)
                .orderAsc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build().forCurrentThread().list();
    }

    /**
     * Despite its name, returns the most recent visible record by recordTime, or null when the
     * farm has none; syncSurvivalCount reads its count.
     */
    public ChickenBreedRecord getFirstBreedRecord(long factoryId) {
        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();
        return chickenBreedRecordDao.queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1).unique();
    }

    /**
     * Holder idiom: the JVM initializes the static field once, when this class is first used, so
     * the instance is created without explicit locking.
     */
    public static class InstanceHolder {
        private static ChickenDatabaseHelper chickenDatabaseHelper = new ChickenDatabaseHelper();

        public static ChickenDatabaseHelper getInstance() {
            return chickenDatabaseHelper;
        }
    }
}
