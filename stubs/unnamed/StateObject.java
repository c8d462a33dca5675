// Stand-in for Compose's snapshot state object (renamed); plain.
package unnamed;

public interface StateObject {
}
