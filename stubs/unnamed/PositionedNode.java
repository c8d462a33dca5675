// Stand-in for a Compose node tracking its position (renamed); plain.
package unnamed;

public class PositionedNode {
    public long lastOffset;
    public StateCell coordinatesState;

    public void refresh() {
    }
}
