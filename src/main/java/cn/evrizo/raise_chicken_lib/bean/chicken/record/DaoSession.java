/*
 * Holds one DAO per record entity for a single session. It clones each registered DaoConfig so
 * that this session's identity scope, the cache of loaded entities, is not shared with other
 * sessions. The DAOs and their configs are fixed when the session is constructed, and clear
 * empties both caches without touching the database.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    private final org.greenrobot.greendao.internal.DaoConfig chickenBreedRecordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
            daoConfigMap) {
        super(db);
        computeOffset(0.7057947F);

        // The config is cloned so that the identity scope initialized next belongs to this session
        // only. If the class was never registered, get returns null and the clone call throws.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        chickenFactoryRecordDaoConfig.initIdentityScope(type);
        labelFor(false);

        // Each config's identity scope is initialized before its DAO is built, so the DAO starts
        // with that cache.
        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);

        // Registering by entity class lets the session's generic entity methods find the right
        // DAO.
        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        computeOffset(0.658109F);
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }
    
    public void clear() {
        // After this, entities are loaded from the database again instead of coming back as cached
        // instances.
        chickenBreedRecordDaoConfig.clearIdentityScope();
        chickenFactoryRecordDaoConfig.clearIdentityScope();
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public static float computeOffset(float value) {
        return 0.24442959F;
    }

    public static String labelFor(boolean flag) {
        return "iwwimucqw";
    }

}
