// Stand-in for ActiveAndroid's Cache (the library is not served): holds the open SQLite database,
// the table info of each model class (creating its table on first use) and the type serializers
// named in the manifest meta-data AA_SERIALIZERS. The database file is AA_DB_NAME, else
// "Application.db".
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.activeandroid.serializer.TypeSerializer;
import com.activeandroid.util.SQLiteUtils;

import java.util.HashMap;
import java.util.Map;

public final class Cache {
    private static Context sContext;
    private static SQLiteDatabase sDatabase;
    private static final Map<Class<?>, TableInfo> sTableInfos = new HashMap<>();
    private static final Map<Class<?>, TypeSerializer> sSerializers = new HashMap<>();

    private Cache() {
    }

    static synchronized void initialize(Context context) {
        dispose();
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String dbName = "Application.db";
        Bundle metaData = null;
        try {
            ApplicationInfo info = sContext.getPackageManager()
                    .getApplicationInfo(sContext.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (metaData != null) {
            if (metaData.getString("AA_DB_NAME") != null) {
                dbName = metaData.getString("AA_DB_NAME");
            }
            String serializers = metaData.getString("AA_SERIALIZERS");
            if (serializers != null) {
                for (String name : serializers.split(",")) {
                    try {
                        TypeSerializer serializer = (TypeSerializer) Class.forName(name.trim()).newInstance();
                        sSerializers.put(serializer.getDeserializedType(), serializer);
                    } catch (ReflectiveOperationException e) {
                        android.util.Log.e("ActiveAndroid", "Cannot load serializer " + name, e);
                    }
                }
            }
        }
        // The database opens with no version or migration step, unlike ActiveAndroid, which reads
        // AA_DB_VERSION and runs upgrade scripts.
        sDatabase = sContext.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    static synchronized void dispose() {
        if (sDatabase != null && sDatabase.isOpen()) {
            sDatabase.close();
        }
        sDatabase = null;
        sTableInfos.clear();
        sSerializers.clear();
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (sDatabase == null) {
            throw new IllegalStateException("ActiveAndroid has not been initialized");
        }
        return sDatabase;
    }

    /**
     * Tables are created here, each on its model class's first use. ActiveAndroid instead creates
     * every model table when the database is first created.
     */
    public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
        TableInfo info = sTableInfos.get(type);
        if (info == null) {
            info = new TableInfo(type);
            sTableInfos.put(type, info);
            SQLiteDatabase db = openDatabase();
            db.execSQL(SQLiteUtils.createTableDefinition(info));
            for (String index : SQLiteUtils.createIndexDefinitions(info)) {
                db.execSQL(index);
            }
        }
        return info;
    }

    static synchronized TypeSerializer getParserForType(Class<?> type) {
        return sSerializers.get(type);
    }
}
