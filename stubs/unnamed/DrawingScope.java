// Stand-in for Compose's content draw scope and its draw context (renamed); plain.
package unnamed;

public class DrawingScope {
    public DrawingScope drawContext;

    public long getSize() {
        return 0L;
    }
}
