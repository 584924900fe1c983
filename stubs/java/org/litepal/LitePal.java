/*
 * A stand-in for LitePal (org.litepal), which is not served. It keeps models in one SQLite
 * database of the platform: a table per model class, named after the class and made from its
 * fields on first use, with an "id INTEGER PRIMARY KEY AUTOINCREMENT" column. Only the members the
 * app calls, plus insert(Object) which LitePalSupport.save() uses.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    static SQLiteDatabase db;

    /**
     * Opens (or creates) the app's database litepal.db.
     */
    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /**
     * Starts a query whose rows come back in the given SQL order, e.g. "id desc".
     */
    public static FluentQuery order(String orderBy) {
        return new FluentQuery(orderBy);
    }

    /**
     * Writes the given columns into the row with this id; returns the number of rows changed.
     */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Deletes the row with this id; returns the number of rows deleted.
     */
    public static int delete(Class<?> modelClass, long id) {
        return db.delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Inserts the model's fields as a new row and sets its id field, if it has one, to the new
     * row id. Returns the row id, or -1 when the insert failed.
     */
    public static long insert(Object model) {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : columns(model.getClass())) {
                if (f.getName().equals("id")) {
                    idField = f;
                } else if (f.getType() == String.class) {
                    values.put(f.getName(), (String) f.get(model));
                } else {
                    values.put(f.getName(), ((Number) f.get(model)).longValue());
                }
            }
            long id = db.insert(table(model.getClass()), null, values);
            if (idField != null && id != -1) {
                if (idField.getType() == int.class) {
                    idField.setInt(model, (int) id);
                } else {
                    idField.setLong(model, id);
                }
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates the class's table if it is missing and returns its name.
     */
    static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) {
            if (!f.getName().equals("id")) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        db.execSQL(sql.append(")").toString());
        return name;
    }

    /**
     * The class's own stored fields (String, int or long): non-static, non-transient, made
     * accessible. An "id" field is included and maps to the id column.
     */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field f : modelClass.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
