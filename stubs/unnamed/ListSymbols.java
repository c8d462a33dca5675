// Stand-in for the coroutine linked-list symbols (renamed).
package unnamed;

public final class ListSymbols {
    public static final Object closed = new Object();
}
