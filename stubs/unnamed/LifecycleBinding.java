// Stand-in for Compose UI's lifecycle-bound composition wrapper (renamed); plain.
package unnamed;

public class LifecycleBinding {
    public boolean disposed;
    public LifecycleHandle lifecycle;
}
