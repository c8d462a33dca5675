// Stand-in for Compose's text-field layout state (renamed); plain.
package unnamed;

public final class LayoutState {
}
