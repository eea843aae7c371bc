package app.chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import app.values.u6c6_2;

public class ChickenOpenHelper extends DaoMaster.OpenHelper {

    public ChickenOpenHelper(Context context, String name) {
        super(context, name);
        constantInt();
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        u6c6_2.Ӛ(db,  new u6c6_2.u1e58_2() {
            @Override
            public void ۆ(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);constantInt();
            }

            @Override
            public void Ṙ(org.greenrobot.greendao.database.Database db, boolean ifExists) {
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
