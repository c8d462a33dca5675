// Stand-in for Material's shape and size tokens (renamed): M a default size (dp), P a shape.
package unnamed;

public interface v4 {
    float M = 40.0f;
    ClipShapes P = ClipShapes.CIRCLE;
}
