// Stand-in for Compose's node applier (renamed); plain.
package unnamed;

public interface ElementSink {
    void append(Object element);
}
