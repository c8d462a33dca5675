/*
 * Immutable description of one table or view: its name, view flag, row count and column count, set
 * once by the constructor.
 */
package unnamed;

/** A table or view of the open database; rowCount is -1 when it cannot be counted. */
public final class TableSummary {
    public final String name;
    public final boolean isView;
    public final long rowCount;
    public final int columnCount;

    public TableSummary(String name, boolean isView, long rowCount, int columnCount) {
        this.name = name;
        this.isView = isView;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
