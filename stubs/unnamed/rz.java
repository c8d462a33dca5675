// Stand-in for Kotlin's EmptyCoroutineContext (renamed): rz.e.
package unnamed;

public final class rz implements so {
    public static final rz e = new rz();
}
