// Stand-in for androidx.lifecycle's LifecycleEventObserver (renamed); plain.
package unnamed;

public interface LifecycleWatcher {
    void onStateChanged(LifecycleSource source, LifecycleEventType event);
}
