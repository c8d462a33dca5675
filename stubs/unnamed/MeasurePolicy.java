// Stand-in for Compose's MeasurePolicy interface as the layout node's setter takes it.
package unnamed;

public interface MeasurePolicy {
}
