// Stand-in for Compose's traversal key (renamed); plain.
package unnamed;

public enum NodeRole {
    Source
}
