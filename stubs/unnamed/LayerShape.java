// Stand-in for Compose's layer shape (renamed); plain.
package unnamed;

public class LayerShape {
}
