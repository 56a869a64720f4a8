// Stands in for LitePal (org.litepal), an object store on Android's SQLite: one table per model
// class, named after the class, with an "id" key column and one column per field (see
// LitePalSupport). Conditions take their values as parameters ("runId = ?", value).
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LitePal {
    /**
     * Fixed here; the library reads the name from litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<String> tables = new HashSet<>();

    /** Must be called once, from Application.onCreate, before anything is stored. */
    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (database != null) {
            database.close();
        }
        database = null;
        tables.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            tables.clear();
        }
        return database;
    }

    /** Creates the model class's table if it is not there yet; returns its name. */
    static synchronized String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        SQLiteDatabase db = getDatabase();
        if (tables.add(name)) {
            // Tables are made on first use here; the library creates those of all classes listed
            // in litepal.xml.
            db.execSQL(ModelTable.createSql(modelClass));
        }
        return name;
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return delete(table(modelClass), conditions);
    }

    public static int deleteAll(String tableName, String... conditions) {
        try (Cursor c = getDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE",
                new String[]{tableName})) {
            if (!c.moveToFirst()) {
                return 0;
            }
        }
        return delete(tableName, conditions);
    }

    private static int delete(String table, String[] conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return getDatabase().delete(table, where, args);
    }
}
