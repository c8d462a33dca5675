/*
 * Holds the navigation back stack, which starts with the database screen. show resets it to a
 * single screen.
 */
package unnamed;

/** Navigation state (MainActivity.navigation): the back stack of screens, the database screen at first. */
public final class AppState {
    public final ScreenList backStack = new ScreenList(DatabaseScreen.INSTANCE);

    /** Replaces the whole stack with one screen (tab selection, app_navigate). */
    public void show(Screen screen) {
        backStack.clear();
        backStack.add(screen);
    }
}
