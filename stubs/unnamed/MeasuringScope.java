// Stand-in for Compose's MeasureScope (renamed); plain.
package unnamed;

import java.util.Map;

public interface MeasuringScope {
    int roundToPx(float dp);

    LayoutOutcome layout(int width, int height, Map alignmentLines, Object placement);
}
