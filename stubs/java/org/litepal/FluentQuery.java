/*
 * A stand-in for LitePal's org.litepal.FluentQuery (the LitePal library is not served): a query
 * with an order clause, read from the stand-in's SQLite database.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns every row of the class's table as new objects (made with the no-arg constructor),
     * in the query's order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        List<Field> fields = LitePal.columns(modelClass);
        try (Cursor c = LitePal.db.query(LitePal.table(modelClass), null, null, null, null, null, orderBy)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    if (f.getType() == String.class) {
                        f.set(model, c.getString(i));
                    } else if (f.getType() == long.class) {
                        f.setLong(model, c.getLong(i));
                    } else {
                        f.setInt(model, c.getInt(i));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
