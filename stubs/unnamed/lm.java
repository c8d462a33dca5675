// Stand-in for Compose's platform CompositionLocals (renamed): density h, layout direction n, view configuration t.
package unnamed;

public final class lm {
    public static final hy h = new hy();
    public static final hy n = new hy();
    public static final hy t = new hy();
}
