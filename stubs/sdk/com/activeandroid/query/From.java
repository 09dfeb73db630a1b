// Stand-in for ActiveAndroid's From (the library is not served): builds the SELECT or DELETE,
// runs it with the where-arguments bound as parameters and turns rows into model instances.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final Object query;
    private final StringBuilder where = new StringBuilder();
    private final List<String> arguments = new ArrayList<>();
    private String orderBy;
    private String limit;
    private String offset;

    From(Class<? extends Model> type, Object query) {
        this.type = type;
        this.query = query;
    }

    public From where(String clause) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append("(").append(clause).append(")");
        return this;
    }

    public From where(String clause, Object... args) {
        where(clause);
        for (Object arg : args) {
            arguments.add(toArgument(arg));
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    public From offset(int offset) {
        this.offset = String.valueOf(offset);
        return this;
    }

    public String toSql() {
        TableInfo info = Cache.getTableInfo(type);
        StringBuilder sql = new StringBuilder();
        if (query instanceof Select) {
            sql.append(((Select) query).toSql());
        } else {
            sql.append("DELETE ");
        }
        sql.append("FROM ").append(info.getTableName());
        if (where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        if (offset != null) {
            sql.append(" OFFSET ").append(offset);
        }
        return sql.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        String[] args = arguments.toArray(new String[0]);
        // A delete returns an empty list here. ActiveAndroid's From returns null and notifies the
        // content resolver.
        if (!(query instanceof Select)) {
            Cache.openDatabase().execSQL(toSql(), args);
            return new ArrayList<>();
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = Cache.openDatabase().rawQuery(toSql(), args);
        try {
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            // Each row becomes a new instance. ActiveAndroid reuses an instance already held in
            // its entity cache for that id.
            while (cursor.moveToNext()) {
                Model model = constructor.newInstance();
                model.loadFromCursor(cursor);
                result.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public <T extends Model> T executeSingle() {
        if (query instanceof Select) {
            limit(1);
        }
        List<T> result = execute();
        return result.isEmpty() ? null : result.get(0);
    }

    private static String toArgument(Object arg) {
        if (arg instanceof Boolean) {
            return (Boolean) arg ? "1" : "0";
        }
        if (arg instanceof Model) {
            return String.valueOf(((Model) arg).getId());
        }
        if (arg instanceof Date) {
            return String.valueOf(((Date) arg).getTime());
        }
        if (arg instanceof Enum) {
            return ((Enum<?>) arg).name();
        }
        return String.valueOf(arg);
    }
}
