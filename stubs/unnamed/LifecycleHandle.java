// Stand-in for the lifecycle library's Lifecycle as the composition and saved-state code see it (renamed); plain.
package unnamed;

public interface LifecycleHandle {
    void addObserver(Object observer);
}
