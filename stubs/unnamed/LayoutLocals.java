// Stand-in for Compose's platform CompositionLocals that a layout node reads.
package unnamed;

public final class LayoutLocals {
    public static final CompositionLocal DENSITY = new CompositionLocal();
    public static final CompositionLocal LAYOUT_DIRECTION = new CompositionLocal();
    public static final CompositionLocal VIEW_CONFIGURATION = new CompositionLocal();
}
