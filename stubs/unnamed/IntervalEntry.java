// Stand-in for Compose's lazy layout interval (renamed); plain.
package unnamed;

public final class IntervalEntry {
    public int startIndex;
    public Interval value;

    public static final class Interval {
        public Object contentFactory;
        public Object keyFactory;
    }
}
