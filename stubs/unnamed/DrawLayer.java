// Stand-in for Compose's graphics layer (renamed); plain.
package unnamed;

public class DrawLayer {
    public boolean released;
}
