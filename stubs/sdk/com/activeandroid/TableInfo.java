// Stand-in for ActiveAndroid's TableInfo (the library is not served): the table name, id column and
// @Column fields of one model class, read from its annotations.
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TableInfo {
    private final Class<? extends Model> type;
    private final String tableName;
    private final String idName;
    private final List<Field> fields = new ArrayList<>();

    TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        this.tableName = table != null ? table.name() : type.getSimpleName();
        this.idName = table != null ? table.id() : "Id";
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    public Class<? extends Model> getType() {
        return type;
    }

    public String getTableName() {
        return tableName;
    }

    public String getIdName() {
        return idName;
    }

    public List<Field> getFields() {
        return fields;
    }

    public String getColumnName(Field field) {
        String name = field.getAnnotation(Column.class).name();
        return name.isEmpty() ? field.getName() : name;
    }

    /** The type the column holds: a serializer's stored type, a row id for models, millis for dates. */
    public Class<?> getStoredType(Field field) {
        TypeSerializer serializer = Cache.getParserForType(field.getType());
        if (serializer != null) {
            return serializer.getSerializedType();
        }
        if (Model.class.isAssignableFrom(field.getType()) || Date.class.isAssignableFrom(field.getType())) {
            return Long.class;
        }
        return field.getType();
    }
}
