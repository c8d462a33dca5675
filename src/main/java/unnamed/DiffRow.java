package unnamed;

import java.util.List;

/** One row of a data diff: its key, kind, the changed column names, and each side's values (null when absent). */
public final class DiffRow {
    public final String key;
    public final DiffKind kind;
    public final List changedColumns;
    public final List left;
    public final List right;

    public DiffRow(String key, DiffKind kind, List changedColumns, List left, List right) {
        this.key = key;
        this.kind = kind;
        this.changedColumns = changedColumns;
        this.left = left;
        this.right = right;
    }
}
