// Replacement for xUtils under the names this code calls, handing on to android.database.sqlite (values go in as parameters).
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/** A WHERE clause of "column op ?" terms joined with AND; the values stay bind arguments. */
public class WhereBuilder {

    private final StringBuilder clause = new StringBuilder();
    private final List<Object> args = new ArrayList<Object>();

    private WhereBuilder() {
    }

    /** Starts a clause with one term, e.g. b("validTime", "<", value). */
    public static WhereBuilder b(String column, String op, Object value) {
        WhereBuilder builder = new WhereBuilder();
        builder.and(column, op, value);
        return builder;
    }

    WhereBuilder and(String column, String op, Object value) {
        if (clause.length() > 0) {
            clause.append(" AND ");
        }
        String operator = op.trim();
        clause.append(EntityTable.quote(column)).append(' ');
        if (value == null) {
            // "= NULL" never matches in SQL, so a null value turns into IS [NOT] NULL.
            clause.append("=".equals(operator) ? "IS NULL" : "IS NOT NULL");
        } else {
            clause.append(operator);
            clause.append(" ?");
            args.add(value);
        }
        return this;
    }

    /** The clause text with ? placeholders, or "" for none. */
    public String getClause() {
        return clause.toString();
    }

    /** The values of the placeholders, in order, as SQLite bind strings. */
    public String[] getArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = EntityTable.bindString(args.get(i));
        }
        return out;
    }
}
