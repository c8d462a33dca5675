// Stand-in for Compose's LocalDensity holder (renamed); no default density.
package unnamed;

public interface PlatformLocals {
    LocalKey density = new LocalKey(null);
}
