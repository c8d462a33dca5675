// Stand-in for Compose's vector defaults (renamed): the default path fill type (non-zero).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
