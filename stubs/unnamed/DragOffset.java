// Stand-in for Compose's drag Offset argument (renamed).
package unnamed;

public class DragOffset {
    public long value;
}
