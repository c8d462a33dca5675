// Stand-in for a Compose/coroutine internal (renamed) reached only by ToolHandler's handle cases; plain.
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
