// Stand-in for Compose's ImageVector.Builder (renamed; IconVectorBuilder is the same): collects paths into a VectorIcon.
package unnamed;

public class VectorBuilder {
    private final VectorIcon icon;

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        icon = new VectorIcon(name);
    }

    public static void addPath(VectorBuilder builder, java.util.List nodes, SolidBrush fill) {
        builder.icon.paths.add(nodes);
    }

    public VectorIcon build() {
        return icon;
    }
}
