/*
 * Supplies a lazy list's items: the count and each item's content come from the interval list, and
 * keys come from a cached key window first. renderItem composes one item inside a restart group
 * that can re-invoke itself with the same arguments. Equality and hashing depend only on the
 * intervals.
 */
package unnamed;

public final class LazyItemHolder {
    public final LazyItemProviderState itemProvider;
    public final IntervalContent intervals;
    public final ItemScopeState stateProvider;
    public final KeyIndexMap cache;

    public LazyItemHolder(LazyItemProviderState itemProvider, IntervalContent intervals, ItemScopeState stateProvider, KeyIndexMap cache) {
        this.itemProvider = itemProvider;
        this.intervals = intervals;
        this.stateProvider = stateProvider;
        this.cache = cache;
    }

    public final void renderItem(int index, Object key, UiComposer composer, int changed) {
        composer.startRestartGroup(-462424778);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composer.changedInt(index) ? 4 : 2) | changed | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The item body runs only when the composer decides it must; otherwise skipping to the
        // group end keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            RangeUtils.pinnableItem(key, index, this.itemProvider.pinnedItems,
                    LambdaFactory.rememberLambda(-824725566, new ItemLambda(this, index, (byte) 9), composer), composer,
                    ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a lambda so a later recomposition of this scope calls renderItem again with
            // the same index, key and change flags.
            scope.updateBlock = new ItemRestartLambda(this, index, key, changed);
        }
    }

    public final Object getItemContent(int index) {
        IntervalContent content = this.intervals;
        content.getClass();
        IntervalEntry entry = content.intervalList.get(index);
        // The entry found for the index holds its start, and the factory receives the offset
        // inside that interval, so index 12 in an interval starting at 10 becomes 2.
        return ((ToolAction) entry.value.contentFactory).invoke(index - entry.startIndex);
    }

    public final int getItemCount() {
        this.intervals.getClass();
        return this.intervals.intervalList.size;
    }

    public final Object getItemKey(int index) {
        Object key;
        KeyIndexMap keyIndexMap = this.cache;
        Object[] keys = (Object[]) keyIndexMap.keys;
        // Keys cached for a window beginning at keysStartIndex are tried first; with start 5 and
        // three keys, indices 5 to 7 hit the array and other indices fall through.
        int localIndex = index - keyIndexMap.keysStartIndex;
        if (localIndex < 0 || localIndex >= keys.length) {
            key = null;
        } else {
            key = keys[localIndex];
        }
        if (key != null) {
            return key;
        }
        IntervalContent content = this.intervals;
        content.getClass();
        IntervalEntry entry = content.intervalList.get(index);
        int offset = index - entry.startIndex;
        ToolAction keyFactory = (ToolAction) entry.value.keyFactory;
        if (keyFactory != null) {
            Object invoke = keyFactory.invoke(offset);
            if (invoke != null) {
                return invoke;
            }
        }
        // When there is no cached key and no factory key, a key built from the index itself is
        // used.
        return new DefaultItemKey(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemHolder)) {
            return false;
        }
        // The cache and state fields are ignored, so holders with equal intervals compare equal.
        return CoreUtils.areEqual(this.intervals, ((LazyItemHolder) obj).intervals);
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
