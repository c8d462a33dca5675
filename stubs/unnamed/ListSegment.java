// Stand-in for the coroutine channel segment (renamed); plain.
package unnamed;

public class ListSegment {
}
