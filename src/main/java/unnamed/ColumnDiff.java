/*
 * Holds one column's difference in a schema comparison: the column name, the DiffKind and a detail
 * text.
 */
package unnamed;

/** One column of a schema diff: its name, the kind of difference, and a detail such as "INTEGER → TEXT". */
public final class ColumnDiff {
    public final String name;
    public final DiffKind kind;
    public final String detail;

    public ColumnDiff(String name, DiffKind kind, String detail) {
        this.name = name;
        this.kind = kind;
        this.detail = detail;
    }
}
