// Stand-in for the collection library's mutable int list (renamed); plain.
package unnamed;

public final class IntStore {
    public IntStore(int capacity) {
    }
}
