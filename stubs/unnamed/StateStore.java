// Stand-in for androidx.lifecycle's saved-state handle store (renamed); plain.
package unnamed;

public class StateStore {
    public Object provider;

    public Object remove(Object key) {
        return null;
    }
}
