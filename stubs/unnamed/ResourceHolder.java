// Stand-in for Compose's holder of a disposable handle (renamed); plain.
package unnamed;

public class ResourceHolder {
    public Destroyable resource;
}
