/*
 * Keeps a shared log of recent messages: add appends a timestamped entry under the deque's lock
 * and drops the oldest entries past 60.
 */
package unnamed;

public abstract class RecentErrors {
	public static final ArrayDeque entries = new ArrayDeque();
	public static final MutableState counter = SqlDumpWriter.stateOf(0);

	public static void add(String message, String detail, boolean isError) {
		ArrayDeque queue = entries;
		synchronized (queue) {
			queue.addLast(new LogEntry(System.currentTimeMillis(), message, detail, isError));
			// Keep only the 60 most recent entries
			while (entries.size > 60) {
				entries.removeFirst();
			}
		}
		MutableState count = counter;
		// Counts every add rather than the current size, which stays capped at 60.
		count.setValue(Integer.valueOf(((Number) count.getValue()).intValue() + 1));
	}

	public static final ErrorStore store = new ErrorStore();
}
