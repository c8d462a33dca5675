// Stand-in for androidx.savedstate's SavedStateProvider (renamed); plain.
package unnamed;

public interface StateProvider {
}
