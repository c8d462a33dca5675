// Stand-in for the Kotlin runtime's collection marker interface (renamed); plain.
package unnamed;

public interface CollectionMarker {
}
