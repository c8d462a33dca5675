// Stand-in for Compose's Box (renamed): boxPolicy, and box(modifier) emits an empty layout node.
package unnamed;

public final class BoxLayouts {
    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }

    public static void box(UiModifier modifier, ComposerState c, int changed) {
        node(c, new BoxPolicy(UiConstants.topStart), modifier);
        c.end(true);
    }

    /** Opens a layout node with this policy and modifier; the caller closes it with end(true). */
    static void node(ComposerState c, wl0 policy, UiModifier modifier) {
        c.startNode();
        c.createNode();
        NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, c, policy);
        NodeUpdater.set(LayoutKeys.SET_MODIFIER, c, modifier);
    }
}
