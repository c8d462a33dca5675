// Stand-in for Compose's ScrollState (renamed): the scroll offset in pixels.
package unnamed;

public final class ScrollPosition {
    public int value;
}
