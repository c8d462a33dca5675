// Stand-in for kotlinx's Mutex select clause context (renamed).
package unnamed;

public class LockContext {
}
