// Part of the LitePal stand-in (org.litepal): maps a model class's fields to table columns.
// Stored fields are the non-static, non-transient ones of type int, long, short, boolean,
// float, double (or their boxes) and String; a field named "id" is the key column.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class ModelTable {
    private ModelTable() {
    }

    /** Inserts the model the first time, then updates the row it was stored in or read from. */
    public static boolean save(LitePalSupport model) {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = LitePal.table(model.getClass());
            ContentValues values = values(model);
            long id = BASE_ID.getLong(model);
            if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            id = db.insertOrThrow(table, null, values);
            BASE_ID.setLong(model, id);
            setKey(model, id);
            return true;
        } catch (RuntimeException | IllegalAccessException e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    private static final Field BASE_ID;

    static {
        try {
            BASE_ID = LitePalSupport.class.getDeclaredField("baseObjId");
            BASE_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static boolean isKey(Field f) {
        return f.getName().equalsIgnoreCase("id");
    }

    /**
     * A java.util.Date field gets no column in this stub and so is neither stored nor read, unlike
     * LitePal, which stores Date fields.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return t == String.class ? "TEXT" : null;
    }

    /**
     * This stub creates a table on the first use of each model class, whereas LitePal creates the
     * tables for the classes listed in litepal.xml's mapping when it opens or upgrades the
     * database.
     */
    static String createSql(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            if (!isKey(f)) {
                sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
        }
        return sql.append(')').toString();
    }

    private static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) {
            Object v = f.get(model);
            if (isKey(f)) {
                if (v instanceof Number && ((Number) v).longValue() > 0) {
                    values.put("id", ((Number) v).longValue());
                }
            } else if (v == null) {
                values.putNull(f.getName());
            } else if (v instanceof Boolean) {
                values.put(f.getName(), (Boolean) v ? 1 : 0);
            } else if (v instanceof Float || v instanceof Double) {
                values.put(f.getName(), ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                values.put(f.getName(), ((Number) v).longValue());
            } else {
                values.put(f.getName(), v.toString());
            }
        }
        return values;
    }

    private static void setKey(Object model, long id) throws IllegalAccessException {
        for (Field f : fields(model.getClass())) {
            if (isKey(f)) {
                set(model, f, id);
            }
        }
    }

    static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field f : fields(modelClass)) {
                int i = cursor.getColumnIndex(isKey(f) ? "id" : f.getName());
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == String.class) {
                    f.set(model, cursor.getString(i));
                } else if (t == float.class || t == Float.class) {
                    f.set(model, cursor.getFloat(i));
                } else if (t == double.class || t == Double.class) {
                    f.set(model, cursor.getDouble(i));
                } else {
                    set(model, f, cursor.getLong(i));
                }
            }
            if (model instanceof LitePalSupport) {
                BASE_ID.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
    }

    private static void set(Object model, Field f, long value) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) {
            f.set(model, (int) value);
        } else if (t == long.class || t == Long.class) {
            f.set(model, value);
        } else if (t == short.class || t == Short.class) {
            f.set(model, (short) value);
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(model, value != 0);
        }
    }
}
