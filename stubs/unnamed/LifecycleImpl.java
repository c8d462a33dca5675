// Stand-in for androidx.lifecycle's registry implementation (renamed); plain.
package unnamed;

public class LifecycleImpl extends Lifecycle {
    public void stop() {
    }
}
