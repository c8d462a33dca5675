// Stand-in for Material's icon-button tokens: a default size (dp) and a shape.
package unnamed;

public interface IconButtonTokens {
    float SIZE = 40.0f;
    ClipShapes SHAPE = ClipShapes.CIRCLE;
}
