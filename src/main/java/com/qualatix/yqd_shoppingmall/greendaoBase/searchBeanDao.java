/*
 * Maps searchBean objects to the SEARCH_BEAN table, which has one nullable text column, DATA, and
 * no primary key. createTable and dropTable are the static hooks DaoMaster calls. The bindValues
 * pair writes an entity into insert statements, the readEntity pair builds or refills an entity
 * from a cursor, and the key methods report that no entity carries a key.
 */
package com.qualatix.yqd_shoppingmall.greendaoBase;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.yqd_shoppingmall.College.bean.searchBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class searchBeanDao extends AbstractDao<searchBean, Void> {

    public static final String TABLENAME = "SEARCH_BEAN";

    /**
     * Properties of entity searchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column's position, matching the offset + 0 reads and bind index 1
         * below; false marks it as not a primary key.
         */
        public final static Property Data = new Property(0, String.class, "data", false, "DATA");
    }


    public searchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_BEAN\" (" +
                "\"DATA\" TEXT);"); // 0: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, searchBean entity) {
        // Clearing first matters because statements are reused. A null data then leaves parameter
        // 1 unbound, which SQLite stores as NULL rather than the previous entity's value.
        stmt.clearBindings();

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(1, data);
        }
    }

    /**
     * Same binding as above, for greenDAO's path that uses Android's own SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, searchBean entity) {
        stmt.clearBindings();

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(1, data);
        }
    }

    /**
     * There is no key column, so there is never a key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public searchBean readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row. DATA is the first of
        // them, so a NULL column becomes a null data field.
        searchBean entity = new searchBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // data
                );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, searchBean entity, int offset) {
        entity.setData(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * The row id from an insert is discarded, because the entity has no field to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(searchBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(searchBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(searchBean entity) {
        // Always false, matching the null that getKey and readKey return.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
