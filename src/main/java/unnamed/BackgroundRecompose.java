/*
 * Stores the flags of one NavTabs.drawBackground call and reruns it with the invoking composer,
 * with the low bit of flags forced on.
 */
package unnamed;

/** Restart block of NavTabs.drawBackground: reruns it with the same flags. */
public final class BackgroundRecompose implements Function2 {
    public final int flags;

    public BackgroundRecompose(int flags) {
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavTabs.drawBackground((UiComposer) composer, flags | 1);
        return UnitValue.INSTANCE;
    }
}
