// Stand-in for Compose's lazy item content lambda (renamed); plain.
package unnamed;

public final class ItemLambda {
    public ItemLambda(LazyItemHolder holder, int index, byte kind) {
    }
}
