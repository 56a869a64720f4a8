// Stands in for LitePal's FluentQuery (org.litepal): a query built from chained clauses.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /** Every stored row of the model class, in the given order. */
    public <T> List<T> find(Class<T> modelClass) {
        String table = LitePal.table(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table, null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                result.add(ModelTable.read(modelClass, cursor));
            }
        }
        return result;
    }
}
