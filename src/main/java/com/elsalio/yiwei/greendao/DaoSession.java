/*
 * A greenDAO session that holds the one DAO for SearchRecordBean. The constructor copies that
 * DAO's config, sets up its identity scope and registers the DAO. Generic session calls such as
 * insertOrReplace, load and delete, given a SearchRecordBean, are then routed to it.
 */
package com.elsalio.yiwei.greendao;

import com.elsalio.yiwei.ui.work.bean.SearchRecordBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    //搜索记录
    private final SearchRecordBeanDao searchRecordBeanDao;
    private final DaoConfig searchRecordBeanDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        //搜索记录
        searchRecordBeanDaoConfig = daoConfigMap.get(SearchRecordBeanDao.class).clone();
        searchRecordBeanDaoConfig.initIdentityScope(type);
        searchRecordBeanDao = new SearchRecordBeanDao(searchRecordBeanDaoConfig, this);

        // Registration lets the entity-class-based methods on the session find this DAO.
        registerDao(SearchRecordBean.class, searchRecordBeanDao);
    }

    /**
     * Clears only the in-memory entity cache; database rows are left as they are.
     */
    public void clear() {
        //搜索记录
        searchRecordBeanDaoConfig.clearIdentityScope();
    }

    //搜索记录
    public SearchRecordBeanDao getSearchRecordBeanDao() {
        return searchRecordBeanDao;
    }
}
