/*
 * Maps SearchRecordBean to the SEARCH_RECORD_BEAN table, which has one TEXT primary-key column,
 * RECODE_NAME. The static methods create and drop the table. The bind methods write the name into
 * statement index 1, and the read methods take it from cursor column offset+0. Because the name is
 * the key, each name can be stored at most once.
 */
package com.elsalio.yiwei.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elsalio.yiwei.ui.work.bean.SearchRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Description: 用户搜索操作
 */

public class SearchRecordBeanDao extends AbstractDao<SearchRecordBean, String> {

    public static final String TABLENAME = "SEARCH_RECORD_BEAN";

    public static class Properties {
        /**
         * Property ordinal 0 with primary key set to true. The query builder uses this constant,
         * for example RecodeName.ge(...).
         */
        public final static Property RecodeName = new Property(0, String.class, "recodeName", true, "RECODE_NAME");
    }

    public SearchRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public SearchRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // For example, true produces CREATE TABLE IF NOT EXISTS "SEARCH_RECORD_BEAN", which is a
        // no-op when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORD_BEAN\" (" +
                "\"RECODE_NAME\" TEXT PRIMARY KEY NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRecordBean entity) {
        // Statements are reused, so old bindings are cleared first. A null name leaves index 1
        // unbound, and SQLite reads an unbound parameter as NULL against a NOT NULL key.
        stmt.clearBindings();

        String recodeName = entity.getRecodeName();
        if (recodeName != null) {
            stmt.bindString(1, recodeName);
        }
    }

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
        // The offset is where this entity's columns start in a possibly joined cursor. The name
        // sits at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SearchRecordBean readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null name instead of raising an error.
        SearchRecordBean entity = new SearchRecordBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchRecordBean entity, int offset) {
        entity.setRecodeName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * The rowId is ignored because the key is the text name, not SQLite's row id.
     */
    @Override
    protected final String updateKeyAfterInsert(SearchRecordBean entity, long rowId) {
        return entity.getRecodeName();
    }

    @Override
    public String getKey(SearchRecordBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getRecodeName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchRecordBean entity) {
        // The entity must be non-null here. A record counts as keyed once it has a name.
        return entity.getRecodeName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh on these entities.
        return true;
    }

}
