// Stand-in marker for Compose's row measure policies: a node with such a policy becomes a horizontal LinearLayout.
package unnamed;

public interface RowLike {
}
