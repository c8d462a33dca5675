// Stand-in for a Compose default-scope provider object (renamed); nothing reads it.
package unnamed;

public final class ScopeProvider {
    public static final ScopeProvider instance = new ScopeProvider();
}
