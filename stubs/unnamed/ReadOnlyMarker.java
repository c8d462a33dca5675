// Stand-in for the Kotlin runtime's read-only collection marker (renamed); plain.
package unnamed;

public interface ReadOnlyMarker {
}
