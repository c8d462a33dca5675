// Stand-in for Compose's TwoWayConverter (renamed); plain.
package unnamed;

public interface ValueConverter {
}
