// Stand-in for Compose's lazy item provider state (renamed); plain.
package unnamed;

public class LazyItemProviderState {
    public Object pinnedItems;
}
