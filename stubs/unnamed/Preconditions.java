// Stand-in for Kotlin's require/check failure (renamed): throws with the message.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        // Always throws IllegalArgumentException, which matches Kotlin's require but not check,
        // which throws IllegalStateException.
        throw new IllegalArgumentException(message);
    }
}
