// Stand-in for Compose's LaunchedEffect / SideEffect (renamed): the block runs after the composition pass,
// once per change of its keys, on the main thread.
package unnamed;

public final class Effects {
    private Effects() {
    }

    public static void launched(Object key1, Object key2, Invokable block, UiComposer c) {
        c.startReplaceGroup(-1288466761);
        boolean changed = c.changed(key1) | c.changed(key2);
        Object ran = c.rememberedValue();
        if (changed || ran == Slots.EMPTY) {
            c.updateRememberedValue(Boolean.TRUE);
            // Called plainly with null arguments; LaunchedEffect runs a cancellable coroutine.
            c.afterPass(() -> block.invoke(null, null));
        }
        c.endGroup(false);
    }

    public static void launched(Object key, Invokable block, UiComposer c) {
        launched(key, null, block, c);
    }
}
