/*
 * An immutable value for one RecentErrors entry: its time, its message and detail, and the flag
 * that marks it as an error.
 */
package unnamed;

/** One RecentErrors entry. */
public final class LogEntry {
    public final long time;
    public final String message;
    public final String detail;
    public final boolean isError;

    public LogEntry(long time, String message, String detail, boolean isError) {
        this.time = time;
        this.message = message;
        this.detail = detail;
        this.isError = isError;
    }
}
