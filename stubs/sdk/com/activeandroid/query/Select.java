// Stand-in for ActiveAndroid's Select (the library is not served); written from the app's callers.
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * No distinct() or all(), unlike ActiveAndroid's Select.
 */
public final class Select {
    private final String[] columns;

    public Select() {
        this.columns = null;
    }

    public Select(String... columns) {
        this.columns = columns;
    }

    public From from(Class<? extends Model> table) {
        return new From(table, this);
    }

    String toSql() {
        StringBuilder sb = new StringBuilder("SELECT ");
        if (columns == null || columns.length == 0) {
            sb.append("*");
        } else {
            for (int i = 0; i < columns.length; i++) {
                sb.append(i > 0 ? ", " : "").append(columns[i]);
            }
        }
        return sb.append(" ").toString();
    }
}
