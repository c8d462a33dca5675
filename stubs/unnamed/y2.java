// Stand-in for Kotlin's ContinuationInterceptor key (renamed): y2.H.
package unnamed;

public final class y2 {
    public static final y2 H = new y2();
}
