/*
 * Interface constant holding the shared ScopeProvider instance as a default.
 */
package unnamed;

public interface ScopeDefaults {

    public static ScopeProvider defaultInstance = ScopeProvider.instance;
}
