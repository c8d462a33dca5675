// Stand-in for a kotlinx.coroutines flow collector owner (renamed); plain.
package unnamed;

public class FlowOwner {
}
