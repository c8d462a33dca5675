/*
 * Immutable pair of a navigation history list and the current position in it, checked at
 * construction. Equality needs the exact same class, an equal index and an equal list.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    /**
     * currentIndex 必须是 mergedHistory 的有效下标；mergedHistory 为空时必须为 -1。
     */
    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Valid pairs are either an empty list with index -1, or a non-empty list with an index
        // from 0 to size minus 1.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (!mergedHistory.isEmpty() && currentIndex >= 0 && currentIndex < mergedHistory.size()) {
                return;
            }
            // The span covers only the message text. With three entries and index 3 it reports
            // bounds 0 to 2; with an empty list and index 0 it reports 0 to -1.
            IntSpan bounds = new IntSpan(0, mergedHistory.size() - 1, 1);
            StringBuilder msg =
                    new StringBuilder("Invalid 'NavigationEventHistory' state: ")
                            .append(
                                    " 'currentIndex' must be within the bounds of 'mergedHistory'"
                                            + " (or -1 if empty). Received: currentIndex = '")
                            .append(currentIndex)
                            .append("', bounds = '")
                            .append(bounds)
                            .append("'.");
            // The fields are already assigned when this throws, but the half-built object is never
            // returned to the caller.
            throw new IllegalArgumentException(msg.toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || (NavigationEventHistory.class != other.getClass())) return false;
        return currentIndex == ((NavigationEventHistory) other).currentIndex
                && CoreUtils.areEqual(
                this.mergedHistory,
                ((NavigationEventHistory) other).mergedHistory);
    }

    @Override
    public int hashCode() {
        // The list hash is added to the index times 31. Index 1 with an empty list gives
        // EmptyList.empty.hashCode() plus 31.
        return this.mergedHistory.hashCode() + (currentIndex * 31);
    }

    @Override
    public String toString() {
        return "NavigationEventHistory("
                + "currentIndex="
                + currentIndex
                + ", "
                + "mergedHistory="
                + mergedHistory
                + ')';
    }

    /**
     * Empty history: EmptyList.empty with index -1, the only valid pair when the list is empty.
     */
    public NavigationEventHistory() {
        this(-1, EmptyList.empty);
    }
}
