// Stand-in for Compose's disposable handle (renamed).
package unnamed;

public interface Destroyable {
    void destroy();
}
