/*
 * Value object for layer parameters: four bound longs, a radius, an optional float transform and a
 * shape. Equality and hashing are based on content.
 */
package unnamed;

import java.util.Arrays;

public final class GraphicsLayerParams {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final long radius;
    public final float[] transform;
    public final LayerShape shape;

    public GraphicsLayerParams(long n, long n2, long n3, long n4, long n5, float[] fArray, LayerShape brushVar) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
        this.radius = n5;
        this.transform = fArray;
        this.shape = brushVar;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GraphicsLayerParams.class != obj.getClass()) {
            return false;
        }
        GraphicsLayerParams graphicsLayerParams = (GraphicsLayerParams)obj;
        // left, top and radius are compared with plain ==, while right and bottom go through
        // PackedLongs.equalValues.
        if (this.left == graphicsLayerParams.left && this.top == graphicsLayerParams.top && this.radius == graphicsLayerParams.radius && PackedLongs.equalValues(this.right, graphicsLayerParams.right) && PackedLongs.equalValues(this.bottom, graphicsLayerParams.bottom)) {
            float[] fArray = graphicsLayerParams.transform;
            float[] fArrayArray = this.transform;
            // Two null transforms count as equal, and one null with one non-null do not. Otherwise
            // the contents are compared element by element.
            boolean bl = fArrayArray == null ? fArray == null : (fArray != null ? Arrays.equals(fArrayArray, fArray) : false);
            if (bl) {
                // Shape is compared by identity, not with equals.
                return this.shape == graphicsLayerParams.shape;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded in the order left, top, radius, right, bottom, each step combining
        // with factor 31, and then the transform contents are added.
        int n = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.left) * 31, 31, this.top), 31, this.radius), 31, this.right), 31, this.bottom);
        float[] fArray = this.transform;
        n = (n + (fArray != null ? Arrays.hashCode(fArray) : 0)) * 31;
        LayerShape shapeVar = this.shape;
        // shape must be non-null, since hashCode is called on it without a check.
        return n + shapeVar.hashCode();
    }
}
