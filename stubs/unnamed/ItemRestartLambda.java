// Stand-in for Compose's lazy item restart block (renamed): re-runs the item.
package unnamed;

public final class ItemRestartLambda implements Invokable {
    public final LazyItemHolder holder;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemRestartLambda(LazyItemHolder holder, int index, Object key, int changed) {
        this.holder = holder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        holder.renderItem(index, key, (UiComposer) composer, changed | 1);
        return null;
    }
}
