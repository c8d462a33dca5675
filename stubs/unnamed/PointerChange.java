// Stand-in for Compose's PointerInputChange (renamed): position is the packed offset.
package unnamed;

public class PointerChange {
    public long position;
}
