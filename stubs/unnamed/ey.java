// Stand-in for a renamed cache-key interface (renamed); plain.
package unnamed;

public interface ey {
    bo1 a(dm1 handle);
}
