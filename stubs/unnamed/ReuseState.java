// Stand-in for Compose's lazy-layout reuse policy (renamed); plain.
package unnamed;

public final class ReuseState {
    public ItemContentFactory contentFactory;
    public ObjectMap slotMap;
}
