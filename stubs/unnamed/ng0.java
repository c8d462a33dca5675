// Stand-in for Compose's text-range holder (renamed): e points at the pair b..c.
package unnamed;

public final class ng0 {
    public ng0 e;
    public Object b;
    public Object c;
}
