/*
 * Maps SearchRecordBean to the SEARCH_RECORD_BEAN table, whose only column, RECODE_NAME, is a text
 * primary key. Writes bind the entity's string at parameter 1. Reads take cursor column offset+0
 * into a new or existing bean. The key is always the record string itself, so no generated row id
 * ever replaces it.
 */
package com.elsalio.yiwei.ui.work.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchRecordBeanDao extends AbstractDao<SearchRecordBean, String> {

    public static final String TABLENAME = "SEARCH_RECORD_BEAN";

    /**
     * Index 0 and the primary-key flag line up with the column position used by every read and
     * bind method below.
     */
    public static class Properties {
        public final static Property RecodeName =
                new Property(0, String.class, "recodeName", true, "RECODE_NAME");
    }
    public SearchRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public SearchRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table is skipped instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORD_BEAN\" (" +
                "\"RECODE_NAME\" TEXT PRIMARY KEY NOT NULL );"); // 0: recodeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRecordBean entity) {
        // Clearing first drops any earlier binding. A null name therefore leaves parameter 1 as
        // SQL NULL, which the NOT NULL key column rejects.
        stmt.clearBindings();

        String recodeName = entity.getRecodeName();
        if (recodeName != null) {
            stmt.bindString(1, recodeName);
        }
    }

    /**
     * Same binding as the method above, for the platform SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRecordBean entity) {
        stmt.clearBindings();

        String recodeName = entity.getRecodeName();
        if (recodeName != null) {
            stmt.bindString(1, recodeName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset+0 is the key; a SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SearchRecordBean readEntity(Cursor cursor, int offset) {
        SearchRecordBean entity = new SearchRecordBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // recodeName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, com.elsalio.yiwei.ui.work.bean.SearchRecordBean entity, int offset) {
        // Overwrites the name in place, which refreshes a bean already held by the caller from a
        // row.
        entity.setRecodeName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * The key is the record string, not the SQLite row id, so rowId is ignored and the key stays
     * as the entity already had it.
     */
    @Override
    protected final String updateKeyAfterInsert(com.elsalio.yiwei.ui.work.bean.SearchRecordBean entity, long rowId) {
        return entity.getRecodeName();
    }

    @Override
    public String getKey(SearchRecordBean entity) {
        if (entity != null) {
            return entity.getRecodeName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchRecordBean entity) {
        // Unlike getKey, a null entity here throws; an empty name still counts as having a key.
        return entity.getRecodeName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates are allowed and find the row by its RECODE_NAME key.
        return true;
    }

}
