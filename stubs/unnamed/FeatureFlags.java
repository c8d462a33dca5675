// Stand-in for Compose's text feature flags (renamed): the cursor-handle feature is off.
package unnamed;

public interface FeatureFlags extends PlatformFeatures {
    default boolean isEnabled() {
        return false;
    }
}
