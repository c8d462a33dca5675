package unnamed;

public abstract class RecentErrors {
	public static final ib entries = new ib();
	public static final lv0 counter = SqlDumpWriter.stateOf(0);

	public static void add(String message, String detail, boolean isError) {
		ib queue = entries;
		synchronized (queue) {
			queue.addLast(new LogEntry(System.currentTimeMillis(), message, detail, isError));
			// Keep only the 60 most recent entries
			while (entries.g > 60) {
				entries.removeFirst();
			}
		}
		// The counter rises once per add, after the lock is released, even when an old entry was
		// dropped.
		lv0 count = counter;
		count.setValue(Integer.valueOf(((Number) count.getValue()).intValue() + 1));
	}

	public static final ErrorStore store = new ErrorStore();
}
