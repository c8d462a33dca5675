// Stand-in for Compose's LazyLayoutItemContentFactory (renamed); plain.
package unnamed;

/**
 * Only stores its two arguments; Compose's factory also builds and caches item content.
 */
public final class ItemContentFactory {
    public final StateHolder holder;
    public final ValueSupplier itemProvider;

    public ItemContentFactory(StateHolder holder, ValueSupplier itemProvider) {
        this.holder = holder;
        this.itemProvider = itemProvider;
    }
}
