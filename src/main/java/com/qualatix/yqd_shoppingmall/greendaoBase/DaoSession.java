/*
 * Gives one session its own searchBean DAO, built from the configuration DaoMaster registered,
 * with the identity scope chosen in DaoMaster.newSession.
 */
package com.qualatix.yqd_shoppingmall.greendaoBase;

import com.qualatix.yqd_shoppingmall.College.bean.searchBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchBeanDaoConfig;

    private final searchBeanDao searchBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so the identity scope set on the next line belongs to this
        // session only. The lookup yields null if DaoMaster never registered searchBeanDao, and
        // clone then throws.
        searchBeanDaoConfig = daoConfigMap.get(searchBeanDao.class).clone();
        searchBeanDaoConfig.initIdentityScope(type);

        searchBeanDao = new searchBeanDao(searchBeanDaoConfig, this);

        // Registering by entity class lets the base session's generic methods route searchBean
        // objects to this DAO.
        registerDao(searchBean.class, searchBeanDao);
    }

    public searchBeanDao getSearchBeanDao() {
        return searchBeanDao;
    }

}
