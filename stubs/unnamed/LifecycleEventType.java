// Stand-in for androidx.lifecycle's Lifecycle.Event (renamed); plain.
package unnamed;

public enum LifecycleEventType {
    ON_DESTROY
}
