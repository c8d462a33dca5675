// Stand-in for kotlinx.coroutines' EventLoop (renamed); plain.
package unnamed;

public abstract class ThreadLoop {
}
