// Stand-in for androidx.lifecycle's LifecycleOwner (renamed); plain.
package unnamed;

public interface LifecycleSource {
    Lifecycle getLifecycle();
}
