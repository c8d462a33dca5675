// Stand-in for the Kotlin runtime's KCallable (renamed); plain.
package unnamed;

public interface CallableType {
}
