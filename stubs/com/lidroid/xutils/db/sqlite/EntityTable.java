// Replacement for xUtils under the names this code calls, handing on to android.database.sqlite and Gson: maps an entity class to its table.
package com.lidroid.xutils.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of one entity class: named after the class (dots become underscores), one column per
 * instance field that is neither static nor transient, named after the field. A field named "id"
 * or "_id" is the primary key; an integral key left at 0 is assigned by SQLite on insert. Numbers
 * and booleans are stored as INTEGER/REAL, strings as TEXT, byte[] as BLOB, Date as its millis,
 * and any other field type as Gson JSON text.
 */
public final class EntityTable {

    private static final Map<Class<?>, EntityTable> TABLES = new ConcurrentHashMap<Class<?>, EntityTable>();
    private static final Gson GSON = new Gson();
    private static final ConstructorConstructor CONSTRUCTORS = new ConstructorConstructor(
            Collections.<Type, InstanceCreator<?>>emptyMap(), true, Collections.<ReflectionAccessFilter>emptyList());

    private final Class<?> type;
    private final String name;
    private final List<Field> fields = new ArrayList<Field>();
    private final Field id;

    private EntityTable(Class<?> type) {
        this.type = type;
        this.name = type.getName().replace('.', '_').replace('$', '_');
        Field idField = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
                if (idField == null && ("id".equals(f.getName()) || "_id".equals(f.getName()))) {
                    idField = f;
                }
            }
        }
        this.id = idField;
    }

    public static EntityTable get(Class<?> type) {
        EntityTable table = TABLES.get(type);
        if (table == null) {
            table = new EntityTable(type);
            TABLES.put(type, table);
        }
        return table;
    }

    public String getName() {
        return name;
    }

    public Field getId() {
        return id;
    }

    public String getIdColumn() {
        return id == null ? null : id.getName();
    }

    public String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
        boolean first = true;
        for (Field f : fields) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            if (f == id) {
                sql.append(" PRIMARY KEY");
            }
        }
        return sql.append(')').toString();
    }

    /** True when the key is integral and still 0, so SQLite should assign it. */
    public boolean isIdUnset(Object entity) throws IllegalAccessException {
        if (id == null) {
            return false;
        }
        Object value = id.get(entity);
        if (value == null) {
            return true;
        }
        return isIntegral(id.getType()) && ((Number) value).longValue() == 0L;
    }

    public void setId(Object entity, long rowId) throws IllegalAccessException {
        Class<?> t = id.getType();
        if (t == int.class || t == Integer.class) {
            id.set(entity, (int) rowId);
        } else if (t == long.class || t == Long.class) {
            id.set(entity, rowId);
        } else if (t == short.class || t == Short.class) {
            id.set(entity, (short) rowId);
        } else if (t == byte.class || t == Byte.class) {
            id.set(entity, (byte) rowId);
        }
    }

    /** The values of the given columns (all when none are given) keyed by quoted column name, leaving out an unset key. */
    public ContentValues toValues(Object entity, String... columns) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        boolean skipId = isIdUnset(entity);
        for (Field f : fields) {
            if (f == id && skipId) {
                continue;
            }
            if (columns != null && columns.length > 0 && !contains(columns, f.getName())) {
                continue;
            }
            put(values, quote(f.getName()), f.get(entity));
        }
        return values;
    }

    public Object fromCursor(Cursor cursor) throws IllegalAccessException {
        Object entity = CONSTRUCTORS.get(TypeToken.get(type)).construct();
        for (Field f : fields) {
            int index = cursor.getColumnIndex(f.getName());
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            f.set(entity, read(cursor, index, f));
        }
        return entity;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else {
            values.put(column, GSON.toJson(value));
        }
    }

    private static Object read(Cursor cursor, int index, Field f) {
        Class<?> t = f.getType();
        if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        } else if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        } else if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        } else if (t == byte.class || t == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        } else if (t == String.class) {
            return cursor.getString(index);
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? null : s.charAt(0);
        } else if (t == byte[].class) {
            return cursor.getBlob(index);
        } else if (t == Date.class) {
            return new Date(cursor.getLong(index));
        }
        return GSON.fromJson(cursor.getString(index), f.getGenericType());
    }

    private static String sqlType(Class<?> t) {
        if (isIntegral(t) || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        } else if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        } else if (t == byte[].class) {
            return "BLOB";
        }
        return "TEXT";
    }

    private static boolean isIntegral(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
    }

    private static boolean contains(String[] columns, String name) {
        for (String c : columns) {
            if (name.equals(c)) {
                return true;
            }
        }
        return false;
    }

    /** A column or table name as a quoted SQL identifier. */
    public static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** A value as SQLite bind string: booleans as 1/0, dates as millis. */
    public static String bindString(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        if (value instanceof Date) {
            return String.valueOf(((Date) value).getTime());
        }
        return String.valueOf(value);
    }
}
