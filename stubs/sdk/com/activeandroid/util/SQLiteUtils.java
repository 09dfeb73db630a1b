// Stand-in for ActiveAndroid's SQLiteUtils (the library is not served); written from the app's callers.
package com.activeandroid.util;

import com.activeandroid.Cache;
import com.activeandroid.TableInfo;
import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class SQLiteUtils {
    private SQLiteUtils() {
    }

    public static void execSql(String sql) {
        Cache.openDatabase().execSQL(sql);
    }

    public static String createTableDefinition(TableInfo tableInfo) {
        List<String> defs = new ArrayList<>();
        defs.add(tableInfo.getIdName() + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : tableInfo.getFields()) {
            Column column = field.getAnnotation(Column.class);
            // The @Column length is ignored, and model columns get no REFERENCES clause.
            // ActiveAndroid appends the length after the type and writes foreign keys.
            String def = tableInfo.getColumnName(field) + " " + sqlType(tableInfo.getStoredType(field));
            if (column.unique()) {
                def += " UNIQUE";
            }
            defs.add(def);
        }
        return "CREATE TABLE IF NOT EXISTS " + tableInfo.getTableName() + " (" + join(defs) + ");";
    }

    /** CREATE INDEX statements for the columns marked index = true. */
    public static List<String> createIndexDefinitions(TableInfo tableInfo) {
        List<String> defs = new ArrayList<>();
        for (Field field : tableInfo.getFields()) {
            if (field.getAnnotation(Column.class).index()) {
                String column = tableInfo.getColumnName(field);
                defs.add("CREATE INDEX IF NOT EXISTS index_" + tableInfo.getTableName() + "_" + column
                        + " ON " + tableInfo.getTableName() + " (" + column + ");");
            }
        }
        return defs;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == Character.class || type == char.class || type.isEnum()) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class || type == Byte[].class) {
            return "BLOB";
        }
        return "INTEGER";
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
