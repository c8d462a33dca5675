// Stand-in for the dynamic-colour theme state (renamed): whether dynamic colours are on, as a state cell.
package unnamed;

public final class DynamicThemeState {
    public final StateCell enabledState;

    public DynamicThemeState(boolean enabled) {
        enabledState = SqlDumpWriter.stateOf(enabled);
    }
}
