// Stand-in for Compose's LayoutDirection (renamed).
package unnamed;

public final class LayoutDirection {
}
