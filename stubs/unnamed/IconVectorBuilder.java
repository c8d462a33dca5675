// Stand-in for Compose's ImageVector.Builder under its other renamed name; VectorBuilder does the work.
package unnamed;

public final class IconVectorBuilder extends VectorBuilder {
    public IconVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }
}
