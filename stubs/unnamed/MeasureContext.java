// Stand-in for Compose's MeasureScope as a layout lambda receives it (renamed); measuring stays plain.
package unnamed;

public interface MeasureContext {
    int roundToPx(float value);

    Object layout(int width, int height, Object alignmentLines, ToolAction placement);
}
