// Stand-in for Compose's ImageVector.Builder (renamed): collects paths into a VectorIcon.
package unnamed;

public final class IconVectorBuilder {
    private final VectorIcon icon;

    public IconVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        icon = new VectorIcon(name);
    }

    public static void addPath(IconVectorBuilder builder, java.util.List nodes, SolidFill fill) {
        // The fill is dropped and only the node list is kept, unlike Compose, which stores the
        // fill on the path.
        builder.icon.paths.add(nodes);
    }

    public VectorIcon build() {
        return icon;
    }
}
