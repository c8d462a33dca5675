// Stand-in for Compose's lazy layout interval content and its interval list (renamed); plain.
package unnamed;

public class IntervalContent {
    public Intervals intervalList;

    public static final class Intervals {
        public int size;

        public IntervalEntry get(int index) {
            // Always null, unlike Compose's interval list.
            return null;
        }
    }
}
