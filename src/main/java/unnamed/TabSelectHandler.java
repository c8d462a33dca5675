/*
 * Maps a tab index to a screen through the fixed TAB_SCREENS order and asks the shared AppState to
 * show it.
 */
package unnamed;

/** Selecting tab i (kind 9, the tab bar) replaces the back stack with that tab's screen. */
public final class TabSelectHandler implements ToolAction {
    static final Screen[] TAB_SCREENS = {DatabaseScreen.INSTANCE, DataScreen.INSTANCE, CompareScreen.INSTANCE, SqlScreen.INSTANCE, SettingsScreen.INSTANCE};
    public final AppState appState;

    public TabSelectHandler(AppState appState, byte kind) {
        this.appState = appState;
    }

    @Override
    public Object invoke(Object index) {
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException, and a non-Number argument
        // throws ClassCastException.
        appState.show(TAB_SCREENS[((Number) index).intValue()]);
        return UnitValue.INSTANCE;
    }
}
