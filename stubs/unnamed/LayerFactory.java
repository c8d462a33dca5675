// Stand-in for Compose's graphics context (layer factory, renamed); plain.
package unnamed;

public interface LayerFactory {
    DrawLayer create();

    void release(DrawLayer layer);
}
