// Stand-in for Compose's Row (renamed): rowPolicy gives the horizontal measure policy.
package unnamed;

public final class RowLayouts {
    public static RowPolicy rowPolicy(Object arrangement, RowAlignment alignment, UiComposer c, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
