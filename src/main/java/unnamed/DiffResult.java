package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A schema diff: one ColumnDiff per column of either table (left = old, right = new). */
public final class DiffResult {
    public final ArrayList entries;

    public DiffResult(ArrayList entries) {
        this.entries = entries;
    }

    /** Columns pair up by name (case-insensitive); in the right table only = ADDED, in the left only = REMOVED. */
    public static DiffResult compare(List leftColumns, List rightColumns) {
        ArrayList entries = new ArrayList();
        for (Object o : leftColumns) {
            ColumnInfo l = (ColumnInfo) o;
            ColumnInfo r = find(rightColumns, l.name);
            if (r == null) {
                entries.add(new ColumnDiff(l.name, DiffKind.REMOVED, l.describe()));
            } else if (l.describe().equalsIgnoreCase(r.describe())) {
                entries.add(new ColumnDiff(l.name, DiffKind.SAME, l.describe()));
            } else {
                entries.add(new ColumnDiff(l.name, DiffKind.CHANGED, l.describe() + " → " + r.describe()));
            }
        }
        for (Object o : rightColumns) {
            ColumnInfo r = (ColumnInfo) o;
            if (find(leftColumns, r.name) == null) entries.add(new ColumnDiff(r.name, DiffKind.ADDED, r.describe()));
        }
        return new DiffResult(entries);
    }

    /** The schema diff of two tables; a missing table is an error. */
    public static DiffResult compare(DatabaseDao left, String leftTable, DatabaseDao right, String rightTable) {
        List l = left.tableColumns(leftTable);
        if (l.isEmpty()) Failures.failArgument("表不存在：" + leftTable);
        List r = right.tableColumns(rightTable);
        if (r.isEmpty()) Failures.failArgument("表不存在：" + rightTable);
        return compare(l, r);
    }

    public int count(DiffKind kind) {
        int n = 0;
        for (Object o : entries) if (((ColumnDiff) o).kind == kind) n++;
        return n;
    }

    private static ColumnInfo find(List columns, String name) {
        for (Object o : columns) if (((ColumnInfo) o).name.equalsIgnoreCase(name)) return (ColumnInfo) o;
        return null;
    }
}
