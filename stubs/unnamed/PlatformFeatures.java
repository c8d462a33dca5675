// Stand-in for Compose's platform text-feature local value (renamed); plain.
package unnamed;

public interface PlatformFeatures {
}
