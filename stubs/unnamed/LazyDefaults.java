// Stand-in for Compose's lazy-layout constants (renamed).
package unnamed;

public final class LazyDefaults {
    public static final int MARKER = 0;
}
