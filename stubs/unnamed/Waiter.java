// Stand-in for kotlinx.coroutines' continuation waiter (renamed); plain.
package unnamed;

public interface Waiter {
}
