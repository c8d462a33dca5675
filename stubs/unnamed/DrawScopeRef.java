// Stand-in for Compose's DrawScope (renamed): drawing stays plain here.
package unnamed;

public interface DrawScopeRef {
    float toPx(float dp);

    long getSize();

    void drawPath(PathHolder path, long color, StrokeStyle style);

    /**
     * Draws nothing here; DrawScope.drawRoundRect paints the rectangle.
     */
    static void drawRoundRect(DrawScopeRef scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }
}
