/*
 * Opens the greenDAO database and, when the schema version changes, migrates the farm and breed
 * record tables through MigrationHelper instead of only dropping them. The listener passed to the
 * migration drops and recreates all tables through DaoMaster, and MigrationHelper carries the
 * existing rows across. constantInt returns a fixed number, and every caller discards the result.
 */
package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

public class ChickenOpenHelper extends DaoMaster.OpenHelper {

    public ChickenOpenHelper(Context context, String name) {
        super(context, name);
        constantInt();
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read: every upgrade runs the same migration over the
        // two listed DAO classes.
        MigrationHelper.migrate(db,  new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onDropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);constantInt();
            }

            @Override
            public void onCreateAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                DaoMaster.createAllTables(db, ifExists);
                constantInt();
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
        constantInt();
    }

    public static int constantInt() {
        return 1313382304;
    }
}
