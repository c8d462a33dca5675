package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** data_insert's transaction body: inserts each row map and gives the list of rowids. */
public final class InsertCallback implements Function1 {
    public final List rows;
    public final String table;

    public InsertCallback(List rows, String table) {
        this.rows = rows;
        this.table = table;
    }

    @Override
    public Object invoke(Object dao) {
        ArrayList ids = new ArrayList();
        for (Object row : rows) ids.add(((DatabaseDao) dao).insert(table, (Map) row));
        return ids;
    }
}
