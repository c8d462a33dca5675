/*
 * Immutable value holding a data comparison. It carries the column list, a key label, the result
 * rows and four counters for added, removed, changed and unchanged entries. Equality and hashing
 * cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DataDiffResult {
    public final List columns;
    public final String keyLabel;
    public final ArrayList rows;
    public final int addedCount;
    public final int removedCount;
    public final int changedCount;
    public final int sameCount;

    public DataDiffResult(List columns, String keyLabel, ArrayList rows, int addedCount, int removedCount,
                          int changedCount, int sameCount) {
        this.columns = columns;
        this.keyLabel = keyLabel;
        this.rows = rows;
        this.addedCount = addedCount;
        this.removedCount = removedCount;
        this.changedCount = changedCount;
        this.sameCount = sameCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataDiffResult) {
                DataDiffResult result = (DataDiffResult) other;
                // Lists are compared with equals, so row order matters.
                if (columns.equals(result.columns) && keyLabel.equals(result.keyLabel) && rows.equals(result.rows)
                        && addedCount == result.addedCount && removedCount == result.removedCount
                        && changedCount == result.changedCount && sameCount == result.sameCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The first three fields are chained with factor 31. Because hashCode is called on them
        // directly, a null columns, keyLabel or rows throws NullPointerException.
        int i = columns.hashCode() * 31;
        int i1 = (keyLabel.hashCode() + i) * 31;
        int i2 = (rows.hashCode() + i1) * 31;
        // Each counter is folded into the running hash through StringFormat.hashStep with
        // multiplier 31. The last counter is added without a final multiplication.
        int h = StringFormat.hashStep(addedCount, i2, 31);
        int h1 = StringFormat.hashStep(removedCount, h, 31);
        int h2 = StringFormat.hashStep(changedCount, h1, 31);
        return Integer.hashCode(sameCount) + h2;
    }

    @Override
    public String toString() {
        return "DataDiffResult(columns=" + columns + ", keyLabel=" + keyLabel + ", rows=" + rows + ", addedCount="
                + addedCount + ", removedCount=" + removedCount + ", changedCount=" + changedCount + ", sameCount="
                + sameCount + ")";
    }
}
