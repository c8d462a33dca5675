// Stand-in for androidx.lifecycle's Lifecycle; plain.
package unnamed;

public abstract class Lifecycle {
    public void removeObserver(LifecycleWatcher observer) {
    }
}
