/*
 * Maps ChickenFactoryRecord entities to the five-column table CHICKEN_FACTORY_RECORD through
 * greenDAO. createTable and dropTable issue the DDL. Each bindValues overload writes one entity
 * into statement parameters 1 to 5. The readEntity methods and readKey read the same columns back
 * from a cursor at offset+0 to offset+4, and updateKeyAfterInsert copies the generated row id into
 * the entity. Four things must stay in the same order: the column list in createTable, the
 * Properties ordinals, the bind indices and the cursor offsets. If any of them is reordered alone,
 * values land in the wrong fields.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CHICKEN_FACTORY_RECORD".
*/
public class ChickenFactoryRecordDao extends org.greenrobot.greendao.AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column "_id". It matches bind index 1 and cursor
         * offset+0.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");

        static {
            baseCode();
        }

        /**
         * NAME is declared NOT NULL UNIQUE, so inserting a second record with an existing name
         * fails on the constraint.
         */
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(1, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property SurvivalCount = new org.greenrobot.greendao.Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        /**
         * Hide is a nullable Short. Its column has no NOT NULL, so a null hide is stored as SQL
         * NULL.
         */
        public final static org.greenrobot.greendao.Property Hide = new org.greenrobot.greendao.Property(3, Short.class, "hide", false, "HIDE");
        public final static org.greenrobot.greendao.Property CreateTime = new org.greenrobot.greendao.Property(4, Long.class, "createTime", false, "CREATE_TIME");

        public static boolean checkValue(String value) {
            return true;
        }

        public static double ratioFor(int value) {
            return 0.8227159098452355;
        }

        public static int baseCode() {
            return 724198307;
        }

        public static double weightFor(int value) {
            return 0.7439781093922042;
        }
    }


    public ChickenFactoryRecordDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
        sampleWeight(-526879915, -177151169, -700205124888895987L, 0.7445013F);
    }

    public ChickenFactoryRecordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS
        // "CHICKEN_FACTORY_RECORD" (". With false, creating over an existing table raises an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        sampleWeight(-1600134283, -2063116218, 7546976650583837956L, 0.99434936F);
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the key when parameter
        // 1 is left NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        sampleWeight(574541680, 325713717, 3755481565323188180L, 0.35811627F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        sampleWeight(966231300, -1716034513, -423019962863151144L, 0.49726093F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Clearing first makes any parameter skipped below, such as a null id or hide, bind as
        // NULL instead of keeping a value from an earlier row bound to the same statement.
        stmt.clearBindings();
        sampleWeight(-975458844, -298390587, 8598398148489608398L, 0.041425824F);
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets the autoincrement key be generated.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        sampleWeight(-1554969843, -1596501672, 7892637905592506671L, 0.8242913F);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        sampleWeight(215356504, 2083226578, -2450421491621252816L, 0.33356613F);
        if (hide != null) {
            // The Short is widened to long, because the statement only binds integers as long.
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        stmt.clearBindings();
        sampleWeight(1066590694, 1828551299, 152772580761457000L, 0.12898296F);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        sampleWeight(390712398, -677421916, -3746842382536981414L, 0.047689676F);
        // Android's bindString rejects a null value, so a null name throws here before the NOT
        // NULL constraint is reached.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        sampleWeight(2010317250, -1617793164, -5805380102632519748L, 0.20413125F);
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            sampleWeight(1537051636, 1029729942, -1673839679160893671L, 0.47496814F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // The entity must not be null here, unlike getKey, which tolerates null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and refresh entities in place through
        // the three-argument readEntity.
        return true;
    }
    
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        sampleWeight(-1855395768, 127602298, 8485677026700723003L, 0.7250724F);
        sampleWeight(731755991, 574469435, -4378013431935612410L, 0.85197085F);
        // The offset lets this entity's columns start partway through a row. For example, offset 5
        // reads id from column 5 and createTime from column 9.
        ChickenFactoryRecord entity = new ChickenFactoryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // survivalCount
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
            cursor.getLong(offset + 4) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        sampleWeight(-975893951, 892927319, 5081328814978776161L, 0.49131685F);
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the insert's rowId is the _id value, so it becomes the
        // entity's id.
        entity.setId(rowId);
        sampleWeight(2025819938, 1098063109, -1045437440347353631L, 0.14781928F);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, with the same NULL-to-null rule as readEntity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static double sampleWeight(int first, int second, long longValue, float floatValue) {
        return 0.3239743980558669;
    }

}
