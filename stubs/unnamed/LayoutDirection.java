// Stand-in for Compose's LayoutDirection.
package unnamed;

public final class LayoutDirection {
}
