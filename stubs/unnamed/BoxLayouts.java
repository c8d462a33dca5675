// Stand-in for Compose's Box (renamed): boxPolicy, and box(modifier) emits an empty layout node.
package unnamed;

public final class BoxLayouts {
    /**
     * propagateMinConstraints is ignored here, unlike Compose's Box policy.
     */
    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }

    public static void box(UiModifier modifier, UiComposer c, int changed) {
        node(c, new BoxPolicy(UiConstants.topStart), modifier);
        c.endGroup(true);
    }

    /** Opens a layout node with this policy and modifier; the caller closes it with end(true). */
    static void node(UiComposer c, MeasurePolicy policy, UiModifier modifier) {
        c.startReusableNode();
        c.createNode();
        NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, c, policy);
        NodeUpdater.set(LayoutKeys.SET_MODIFIER, c, modifier);
    }
}
