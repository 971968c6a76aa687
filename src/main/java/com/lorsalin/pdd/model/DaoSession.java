/*
 * Holds one DAO per entity table for a single unit of database work, with all of them sharing the
 * same database. The constructor copies each table's config from the master's map and gives the
 * copy its own identity scope, so entity caches belong to the session and not to the master. clear
 * empties those caches without touching stored rows.
 */
package com.lorsalin.pdd.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig moneyBeanDaoConfig;
    private final DaoConfig pddBeanDaoConfig;
    private final DaoConfig progressBeanDaoConfig;
    private final DaoConfig recordBeanDaoConfig;

    private final MoneyBeanDao moneyBeanDao;
    private final PddBeanDao pddBeanDao;
    private final ProgressBeanDao progressBeanDao;
    private final RecordBeanDao recordBeanDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The copy is needed because initIdentityScope attaches a cache to the config; reusing the
        // master's instance would share that cache across sessions.
        moneyBeanDaoConfig = new DaoConfig(daoConfigMap.get(MoneyBeanDao.class));
        moneyBeanDaoConfig.initIdentityScope(identityScopeType);

        pddBeanDaoConfig = new DaoConfig(daoConfigMap.get(PddBeanDao.class));
        pddBeanDaoConfig.initIdentityScope(identityScopeType);

        progressBeanDaoConfig = new DaoConfig(daoConfigMap.get(ProgressBeanDao.class));
        progressBeanDaoConfig.initIdentityScope(identityScopeType);

        recordBeanDaoConfig = new DaoConfig(daoConfigMap.get(RecordBeanDao.class));
        recordBeanDaoConfig.initIdentityScope(identityScopeType);

        moneyBeanDao = new MoneyBeanDao(moneyBeanDaoConfig, this);
        pddBeanDao = new PddBeanDao(pddBeanDaoConfig, this);
        progressBeanDao = new ProgressBeanDao(progressBeanDaoConfig, this);
        recordBeanDao = new RecordBeanDao(recordBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, so the session's generic insert, update
        // and load calls can find the right one.
        registerDao(MoneyBean.class, moneyBeanDao);
        registerDao(PddBean.class, pddBeanDao);
        registerDao(ProgressBean.class, progressBeanDao);
        registerDao(RecordBean.class, recordBeanDao);
    }

    public void clear() {
        // After this, loads go back to the database instead of returning cached objects.
        moneyBeanDaoConfig.clearIdentityScope();
        pddBeanDaoConfig.clearIdentityScope();
        progressBeanDaoConfig.clearIdentityScope();
        recordBeanDaoConfig.clearIdentityScope();
    }

    public MoneyBeanDao getMoneyBeanDao() {
        return moneyBeanDao;
    }

    public PddBeanDao getPddBeanDao() {
        return pddBeanDao;
    }

    public ProgressBeanDao getProgressBeanDao() {
        return progressBeanDao;
    }

    public RecordBeanDao getRecordBeanDao() {
        return recordBeanDao;
    }

}
