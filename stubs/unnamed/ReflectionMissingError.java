// Stand-in for the Kotlin runtime's KotlinReflectionNotSupportedError (renamed); plain.
package unnamed;

public class ReflectionMissingError extends Error {
    public ReflectionMissingError(String message) {
        super(message);
    }
}
