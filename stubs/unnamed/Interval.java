// Stand-in for Compose's text range value (renamed): start inclusive, end exclusive.
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
