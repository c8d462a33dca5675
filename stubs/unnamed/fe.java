// Stand-in for Compose's Box(modifier) under its short name: fe.a is BoxLayouts.box.
package unnamed;

public final class fe {
    public static void a(UiModifier modifier, UiComposer c, int changed) {
        BoxLayouts.box(modifier, c, changed);
    }
}
