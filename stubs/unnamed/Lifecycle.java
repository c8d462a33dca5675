// Stand-in for androidx.lifecycle's Lifecycle (renamed); plain.
package unnamed;

public abstract class Lifecycle {
    public void removeObserver(LifecycleWatcher observer) {
    }
}
