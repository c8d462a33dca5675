// Stand-in for a renamed cached value built from an index and key (renamed); plain.
package unnamed;

public final class ik implements bo1 {
    public ik(int index, jy key) {
    }
}
