// Stand-in for ActiveAndroid's Model (the library is not served): a row of the table its @Table
// names; save() inserts or updates it, load() reads one back by row id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.query.Select;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Field;
import java.util.Date;

public abstract class Model {
    private transient Long mId = null;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    /**
     * ActiveAndroid's save also notifies the content resolver of the changed row and keeps the
     * instance in its entity cache. This stub does neither.
     */
    public final Long save() {
        TableInfo info = Cache.getTableInfo(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : info.getFields()) {
                putValue(values, info.getColumnName(field), field.getType(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (mId == null) {
            mId = Cache.openDatabase().insert(info.getTableName(), null, values);
        } else {
            Cache.openDatabase().update(info.getTableName(), values, info.getIdName() + "=?",
                    new String[]{mId.toString()});
        }
        return mId;
    }

    /**
     * ActiveAndroid's delete also drops the instance from its entity cache and notifies the
     * content resolver. This stub only runs the SQL delete.
     */
    public final void delete() {
        TableInfo info = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete(info.getTableName(), info.getIdName() + "=?", new String[]{String.valueOf(mId)});
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        TableInfo info = Cache.getTableInfo(type);
        return new Select().from(type).where(info.getIdName() + "=?", id).executeSingle();
    }

    private static void putValue(ContentValues values, String column, Class<?> type, Object value) {
        TypeSerializer serializer = Cache.getParserForType(type);
        if (serializer != null) {
            value = serializer.serialize(value);
            type = serializer.getSerializedType();
        }
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Model) {
            values.put(column, ((Model) value).getId());
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Enum) {
            values.put(column, ((Enum<?>) value).name());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, value.toString());
        }
    }

    /** Fills this instance from the current row of the cursor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadFromCursor(Cursor cursor) {
        TableInfo info = Cache.getTableInfo(getClass());
        int idIndex = cursor.getColumnIndex(info.getIdName());
        if (idIndex >= 0 && !cursor.isNull(idIndex)) {
            mId = cursor.getLong(idIndex);
        }
        try {
            for (Field field : info.getFields()) {
                int index = cursor.getColumnIndex(info.getColumnName(field));
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                TypeSerializer serializer = Cache.getParserForType(type);
                Class<?> stored = serializer != null ? serializer.getSerializedType() : type;
                Object value = null;
                if (!cursor.isNull(index)) {
                    if (stored == int.class || stored == Integer.class) {
                        value = cursor.getInt(index);
                    } else if (stored == long.class || stored == Long.class) {
                        value = cursor.getLong(index);
                    } else if (stored == boolean.class || stored == Boolean.class) {
                        value = cursor.getInt(index) != 0;
                    } else if (stored == float.class || stored == Float.class) {
                        value = cursor.getFloat(index);
                    } else if (stored == double.class || stored == Double.class) {
                        value = cursor.getDouble(index);
                    } else if (stored == short.class || stored == Short.class) {
                        value = cursor.getShort(index);
                    } else if (stored == byte[].class) {
                        value = cursor.getBlob(index);
                    } else if (Date.class.isAssignableFrom(stored)) {
                        value = new Date(cursor.getLong(index));
                    } else if (Model.class.isAssignableFrom(stored)) {
                        value = load((Class<? extends Model>) stored, cursor.getLong(index));
                    } else if (stored.isEnum()) {
                        value = Enum.valueOf((Class<Enum>) stored, cursor.getString(index));
                    } else {
                        value = cursor.getString(index);
                    }
                }
                if (serializer != null) {
                    value = serializer.deserialize(value);
                }
                if (value != null || !type.isPrimitive()) {
                    field.set(this, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
