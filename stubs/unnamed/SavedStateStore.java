// Stand-in for androidx.savedstate's SavedStateRegistry (renamed); plain.
package unnamed;

public class SavedStateStore {
    /**
     * Stores nothing, whereas androidx's SavedStateRegistry keeps the provider and throws for a
     * key that is already registered.
     */
    public void registerProvider(String key, StateProvider provider) {
    }
}
