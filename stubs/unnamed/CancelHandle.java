// Stand-in for kotlinx's DisposableHandle (renamed).
package unnamed;

public interface CancelHandle {
    void dispose();
}
