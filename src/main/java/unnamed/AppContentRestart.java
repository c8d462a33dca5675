/*
 * Holds the arguments of one NavTabs.AppContent call and reruns it with the composer passed to
 * invoke. The low bit of flags is forced on, so 0 becomes 1.
 */
package unnamed;

/** Restart block of NavTabs.AppContent (kind 3): reruns it with the same app state and flags. */
public final class AppContentRestart implements Function2 {
    public final AppState appState;
    public final int flags;
    public final byte kind;

    public AppContentRestart(AppState appState, int flags, byte kind) {
        this.appState = appState;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavTabs.AppContent(appState, (UiComposer) composer, flags | 1);
        return UnitValue.INSTANCE;
    }
}
