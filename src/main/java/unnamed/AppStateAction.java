/*
 * Applies one navigation step to the shared back stack when invoked. Kind 0 pops the top screen
 * but never the last one, kind 2 pushes the MCP screen, and any other kind changes nothing.
 */
package unnamed;

/** Navigation actions on the app state: kind 0 goes back one screen, kind 2 opens the MCP screen. */
public final class AppStateAction implements ValueSupplier {
    public final AppState appState;
    public final byte kind;

    public AppStateAction(AppState appState, byte kind) {
        this.appState = appState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScreenList stack = appState.backStack;
        if (kind == 0) {
            if (stack.size() > 1) {
                stack.remove(stack.size() - 1);
            }
        } else if (kind == 2) {
            stack.add(McpScreen.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
