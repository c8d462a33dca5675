// Stand-in for the Kotlin runtime's areEqual plus two plain coroutine / draw helpers (renamed).
package unnamed;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static Object launch(Object scope, Object context, SuspendBlock block, int flags) {
        // Starts nothing and returns null; kotlinx launch starts a coroutine and returns its Job.
        return null;
    }

    public static void drawContent(Object scope) {
    }
}
