// Stand-in for Kotlin's ContinuationInterceptor.Key.
package unnamed;

public final class ContinuationInterceptorKey {
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
