// Stand-in for a one-argument factory interface (renamed); plain.
package unnamed;

public interface ValueFactory {
    Object create(Object obj);
}
