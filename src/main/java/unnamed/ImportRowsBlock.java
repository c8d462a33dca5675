package unnamed;

import java.util.List;

/** importRows' transaction body: creates a missing table (TEXT columns), inserts each row (values by column position) and counts them. */
public final class ImportRowsBlock implements Function1 {
    public final List rows;
    public final List columns;
    public final String table;
    public final IntRef inserted;

    public ImportRowsBlock(List rows, List columns, String table, IntRef inserted) {
        this.rows = rows;
        this.columns = columns;
        this.table = table;
        this.inserted = inserted;
    }

    @Override
    public Object invoke(Object dao) {
        if (((DatabaseDao) dao).createSql(table) == null) {
            java.util.ArrayList defs = new java.util.ArrayList();
            for (Object c : columns) defs.add(new ColumnDef((String) c, "TEXT", false, null, 28));
            ((DatabaseDao) dao).createTable(table, defs);
        }
        for (Object row : rows) {
            List values = (List) row;
            ((DatabaseDao) dao).insert(table, columns, values.size() > columns.size() ? values.subList(0, columns.size()) : values);
            inserted.count++;
        }
        return UnitValue.INSTANCE;
    }
}
