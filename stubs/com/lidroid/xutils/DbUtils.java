// Replacement for xUtils under the names this code calls, handing on to android.database.sqlite.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.EntityTable;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small ORM over one SQLite database file ("xUtils.db" in the app's database folder). Each
 * entity class has its own table (see EntityTable), created on first use. The shortened method
 * names are the ones the callers use: a/b for delete-all, find-all, find-first and save.
 */
public class DbUtils {

    static final String DB_NAME = "xUtils.db";
    private static final Map<String, SQLiteDatabase> DATABASES = new HashMap<String, SQLiteDatabase>();

    private final SQLiteDatabase database;
    private final Set<Class<?>> checkedTables = new HashSet<Class<?>>();

    protected DbUtils(Context context) {
        String path = context.getApplicationContext().getDatabasePath(DB_NAME).getPath();
        synchronized (DATABASES) {
            SQLiteDatabase db = DATABASES.get(path);
            if (db == null || !db.isOpen()) {
                context.getApplicationContext().getDatabasePath(DB_NAME).getParentFile().mkdirs();
                db = SQLiteDatabase.openOrCreateDatabase(path, null);
                DATABASES.put(path, db);
            }
            this.database = db;
        }
    }

    public static DbUtils create(Context context) {
        return new DbUtils(context);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Deletes every row of the entity's table. */
    public void a(Class<?> entityType) throws DbException {
        EntityTable table = table(entityType);
        try {
            database.delete(EntityTable.quote(table.getName()), null, null);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    /** Deletes the row whose primary key is idValue. */
    public void a(Class<?> entityType, Object idValue) throws DbException {
        EntityTable table = table(entityType);
        if (table.getIdColumn() == null) {
            throw new DbException(entityType.getName() + " has no id field");
        }
        try {
            database.delete(EntityTable.quote(table.getName()), EntityTable.quote(table.getIdColumn()) + " = ?",
                    new String[]{EntityTable.bindString(idValue)});
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    /** Deletes the rows matching the clause. */
    public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        EntityTable table = table(entityType);
        String clause = where == null ? null : where.getClause();
        try {
            database.delete(EntityTable.quote(table.getName()), clause == null || clause.isEmpty() ? null : clause,
                    where == null ? null : where.getArgs());
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    /** All rows of the entity's table. */
    public <T> List<T> b(Class<T> entityType) throws DbException {
        return b(Selector.from(entityType));
    }

    /** All rows the selector matches. */
    public <T> List<T> b(Selector selector) throws DbException {
        return query(selector, 0);
    }

    /** The first row the selector matches, or null. */
    public <T> T a(Selector selector) throws DbException {
        List<T> list = query(selector, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Saves the entity, replacing the row with the same primary key. */
    public void b(Object entity) throws DbException {
        database.beginTransaction();
        try {
            save(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Saves every entity, replacing rows with the same primary key. */
    public void b(List<?> entities) throws DbException {
        saveAll(entities);
    }

    /** Saves every entity, replacing rows with the same primary key. */
    public void a(List<?> entities) throws DbException {
        saveAll(entities);
    }

    /** Updates the given columns (all when none are given) of each entity's row, found by primary key. */
    public void a(List<?> entities, String[] columns) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        database.beginTransaction();
        try {
            for (Object entity : entities) {
                EntityTable table = table(entity.getClass());
                if (table.getIdColumn() == null) {
                    throw new DbException(entity.getClass().getName() + " has no id field");
                }
                ContentValues values = table.toValues(entity, columns);
                values.remove(EntityTable.quote(table.getIdColumn()));
                if (values.size() == 0) {
                    continue;
                }
                database.update(EntityTable.quote(table.getName()), values,
                        EntityTable.quote(table.getIdColumn()) + " = ?",
                        new String[]{EntityTable.bindString(table.getId().get(entity))});
            }
            database.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        } catch (SQLException e) {
            throw new DbException(e);
        } finally {
            database.endTransaction();
        }
    }

    private void saveAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        database.beginTransaction();
        try {
            for (Object entity : entities) {
                save(entity);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void save(Object entity) throws DbException {
        EntityTable table = table(entity.getClass());
        try {
            boolean assignId = table.isIdUnset(entity);
            long rowId = database.insertWithOnConflict(EntityTable.quote(table.getName()), null,
                    table.toValues(entity), SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId == -1) {
                throw new DbException("cannot save " + entity);
            }
            if (assignId) {
                table.setId(entity, rowId);
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> query(Selector selector, int limit) throws DbException {
        EntityTable table = table(selector.getEntityType());
        List<T> result = new ArrayList<T>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selector.toSql(table.getName(), limit), selector.getArgs());
            while (cursor.moveToNext()) {
                result.add((T) table.fromCursor(cursor));
            }
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        } catch (SQLException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private EntityTable table(Class<?> entityType) throws DbException {
        EntityTable table = EntityTable.get(entityType);
        synchronized (checkedTables) {
            if (!checkedTables.contains(entityType)) {
                try {
                    database.execSQL(table.createSql());
                } catch (SQLException e) {
                    throw new DbException(e);
                }
                checkedTables.add(entityType);
            }
        }
        return table;
    }
}
