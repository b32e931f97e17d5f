/*
 * Saves and reads search records through the session held by the DaoManager singleton. The
 * constructor must run first: it initializes the manager with a context and turns on debug mode.
 * Each method then gets the session from the manager again and calls greenDAO's generic,
 * class-based operations, which reach SearchRecordBeanDao through its registration.
 */
package com.elsalio.yiwei.greendao;

import android.content.Context;

import com.elsalio.yiwei.ui.work.bean.SearchRecordBean;

import java.util.List;

/**
 * Description: 搜索记录操作
 */

public class SearchRecordUtil {

    //声明DaoManager和"DaoMaster.DevOpenHelper"中声明的XXXDao
    private DaoManager manager;
    private SearchRecordBeanDao searchRecordBeanDao;
    private DaoSession daoSession;
    private static final boolean DUBUG = true;

    public SearchRecordUtil(Context context) {
        //初始化Manager
        manager = DaoManager.getInstance();
        manager.init(context);
        daoSession = manager.getDaoSession();
        manager.setDebug();
    }

    //增加一条数据
    public void insertRecord(SearchRecordBean bean) {

        // The name is the primary key, so saving an existing name overwrites that row instead of
        // adding a duplicate.
        manager.getDaoSession().insertOrReplace(bean);
    }

    //增加多条数据
    public void insertMultRecord(final List<SearchRecordBean> searchRecordBean) {

        // All inserts run in one transaction. If any insert throws, the transaction is not marked
        // successful and the whole batch is rolled back.
        manager.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (SearchRecordBean bean : searchRecordBean) {
                    manager.getDaoSession().insertOrReplace(bean);
                }
            }
        });
    }

    //删除指定数据
    public void deleteRecord(SearchRecordBean record) {

        // Deletes the row whose key matches the record's name. Other fields of the record play no
        // part.
        manager.getDaoSession().delete(record);
    }

    /**
     * 删除所有数据
     *
     * @param clazz 具体的实体对应编码表
     */
    public void deleteAll(Class clazz) {

        // Removes every row of the table registered for the given entity class.
        manager.getDaoSession().deleteAll(clazz);
    }

    /**
     * 更新数据
     *
     * @param record 搜索记录实体
     */
    public void updateRecord(SearchRecordBean record) {

        manager.getDaoSession().update(record);
    }

    /**
     * 查询指定记录是否存在
     */
    public boolean listOneRecord(String recordName) {

        // A lookup by exact primary key, which returns null when no row has that name.
        SearchRecordBean bean = manager.getDaoSession().load(SearchRecordBean.class, recordName);
        if (bean == null) {
            return false;
        } else {
            return true;
        }
    }

    public List<SearchRecordBean> queryRecord(String recordName) {

        // ge compares as text, so this returns every name sorting at or after recordName. For example,
        // "b" matches "b", "ba" and "c", but not "a".
        return manager.getDaoSession().queryBuilder(SearchRecordBean.class)
                .where(SearchRecordBeanDao.Properties.RecodeName.ge(recordName)).list();

    }

    public List<SearchRecordBean> queryAll() {
        // Returns every stored record, with no filter or ordering applied.
        return manager.getDaoSession().loadAll(SearchRecordBean.class);
    }
}
