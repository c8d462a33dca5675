// Stand-in for Compose's vector PathBuilder (renamed): records path commands as text.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconPathBuilder {
    public final List nodes = new ArrayList();

    public IconPathBuilder(byte unused) {
    }

    /**
     * Each command becomes its letter followed by its float arguments separated by spaces, so
     * moveTo(1, 2) adds "M 1.0 2.0"; Compose's PathBuilder adds PathNode objects instead.
     */
    private void add(String command, float... values) {
        StringBuilder sb = new StringBuilder(command);
        for (float v : values) {
            sb.append(' ').append(v);
        }
        nodes.add(sb.toString());
    }

    public void moveTo(float x, float y) { add("M", x, y); }
    public void lineTo(float x, float y) { add("L", x, y); }
    public void lineToRelative(float x, float y) { add("l", x, y); }
    public void horizontalLineToRelative(float x) { add("h", x); }
    public void verticalLineToRelative(float y) { add("v", y); }
    public void curveTo(float a, float b, float c, float d, float e, float f) { add("C", a, b, c, d, e, f); }
    public void curveToRelative(float a, float b, float c, float d, float e, float f) { add("c", a, b, c, d, e, f); }
    public void reflectiveCurveTo(float a, float b, float c, float d) { add("S", a, b, c, d); }
    public void reflectiveCurveToRelative(float a, float b, float c, float d) { add("s", a, b, c, d); }
    public void close() { add("Z"); }
}
