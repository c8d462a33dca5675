// Stand-in for Compose's vector path defaults (renamed): the default fill type.
package unnamed;

public final class PathDefaults {
    public static final int FILL_TYPE = 0;
}
