// Replacement for xUtils under the names this code calls, handing on to android.database.sqlite (values go in as parameters).
package com.lidroid.xutils.db.sqlite;

/** A query on one entity table: WHERE terms joined with AND, and an optional ORDER BY. */
public class Selector {

    private final Class<?> entityType;
    private WhereBuilder where;
    private final StringBuilder orderBy = new StringBuilder();

    protected Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** Sets the first WHERE term, replacing any earlier ones. */
    public Selector a(String column, String op, Object value) {
        where = WhereBuilder.b(column, op, value);
        return this;
    }

    /** Adds a WHERE term joined with AND. */
    public Selector b(String column, String op, Object value) {
        if (where == null) {
            where = WhereBuilder.b(column, op, value);
        } else {
            where.and(column, op, value);
        }
        return this;
    }

    public Selector orderBy(String column, boolean desc) {
        if (orderBy.length() > 0) {
            orderBy.append(", ");
        }
        orderBy.append(EntityTable.quote(column)).append(desc ? " DESC" : " ASC");
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The SELECT statement with ? placeholders; limit &lt;= 0 means no LIMIT. */
    public String toSql(String tableName, int limit) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(EntityTable.quote(tableName));
        if (where != null) {
            sql.append(" WHERE ").append(where.getClause());
        }
        if (orderBy.length() > 0) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    public String[] getArgs() {
        return where == null ? new String[0] : where.getArgs();
    }
}
