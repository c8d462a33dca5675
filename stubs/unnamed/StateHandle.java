// Stand-in for androidx.lifecycle's SavedStateHandle (renamed); plain.
package unnamed;

public class StateHandle {
    public StateStore core;
}
