// Stand-in for Compose's draw modifier node (renamed); plain.
package unnamed;

public interface DrawNode {
    void draw(DrawingScope scope);
}
