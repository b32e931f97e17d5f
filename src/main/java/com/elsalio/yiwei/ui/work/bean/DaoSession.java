/*
 * Holds the greenDAO session for the search-record table. The constructor clones the shared DAO
 * config and gives the copy an identity scope of the requested type. It then builds the one DAO on
 * that copy and registers it for SearchRecordBean, so session-level calls for that entity reach
 * it.
 */
package com.elsalio.yiwei.ui.work.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchRecordBeanDaoConfig;

    private final SearchRecordBeanDao searchRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<
            ? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);
        // Cloning first attaches the identity scope set up next to this session's copy, not to the
        // shared map's entry. A map without a SearchRecordBeanDao.class entry makes get return
        // null, and this line then throws.
        searchRecordBeanDaoConfig =
                daoConfigMap.get(SearchRecordBeanDao.class).clone();
        searchRecordBeanDaoConfig.initIdentityScope(type);
        searchRecordBeanDao = new SearchRecordBeanDao(searchRecordBeanDaoConfig, this);
        registerDao(SearchRecordBean.class, searchRecordBeanDao);
    }

    /**
     * Empties the cached entities in this session's identity scope, so later loads read the rows
     * from the database again.
     */
    public void clear() {
        searchRecordBeanDaoConfig.clearIdentityScope();
    }

    public SearchRecordBeanDao getSearchRecordBeanDao() {
        return searchRecordBeanDao;
    }

}
