package unnamed;

import java.util.NoSuchElementException;

/**
 * Failure helpers: each but report throws, with its message; a tool that throws reaches the MCP client as an
 * error result with that message.
 */
public final class Failures {
    private Failures() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Only logs: its caller goes on and returns null. */
    public static void report(String message) {
        android.util.Log.w("Failures", message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
