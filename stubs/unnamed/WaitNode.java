// Stand-in for kotlinx.coroutines' waiter node (renamed); plain.
package unnamed;

public class WaitNode {
}
