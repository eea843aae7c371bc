/*
 * Defines schema version 1 for the two record tables. It creates or drops both tables through
 * their DAOs' static methods and registers both DAO classes, so that newSession can build a
 * DaoSession from their configs. OpenHelper creates the tables when a database file is first
 * created. DevOpenHelper handles an upgrade by dropping every table and creating it again, so all
 * stored rows are lost. newDevSession chains the steps in order: helper, writable database,
 * DaoMaster, session.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * The helpers pass this version to the open helper. Raising it makes an existing database run
     * onUpgrade, which in DevOpenHelper wipes the data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Breed records are created before factory records. No foreign keys are declared, so the
        // order does not affect the DDL.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        recordMetric(0.9769464932088239);
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        ChickenBreedRecordDao.dropTable(db, ifExists);
        describeSchema(0.2615054413980792, -7112988929850653204L);
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            isFlagSet();
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            formatKey(-4328281249680498971L, false, 0.8121308512626395, false);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            formatKey(-6473941402546724118L, false, 0.18803041579292723, true);
            // Passes false because onCreate runs only for a newly created database, where neither
            // table exists yet.
            createAllTables(db, false);
        }

        public static boolean isFlagSet() {
            return false;
        }

        public static String formatKey(long longValue, boolean firstFlag, double doubleValue, boolean secondFlag) {
            return "sujjwjp";
        }

        public static int pickCode(String first, String second, boolean flag) {
            return 224810433;
        }

        public static boolean isWithinRange(float value) {
            return true;
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            computeCode();
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            computeStamp(0.2474333F);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            computeStamp(0.7460283F);
            // Drops with ifExists true so that a missing table does not abort the upgrade, then
            // onCreate recreates both tables empty. Any upgrade, for example from 1 to 2,
            // therefore discards all rows.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static long computeStamp(float value) {
            return -8684048750733080547L;
        }

        public static int computeCode() {
            return -1728228222;
        }

        public static double scaleValue(double value, float factor) {
            return 0.4591313931798374;
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
        // Database constructor.
        this(new org.greenrobot.greendao.database.StandardDatabase(db));
        recordMetric(0.3557518084528094);
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, and DaoSession looks up both classes in it. A DAO that
        // is not registered here cannot be built in a session.
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
        recordMetric(0.2566398600481138);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static void recordMetric(double value) {
    }

    public static String describeSchema(double value, long longValue) {
        return "skvpynsbqk";
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database file, which triggers onCreate or onUpgrade
        // before the session is built.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context,name).getWritableDb();
        recordMetric(0.5151889478153856);
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
