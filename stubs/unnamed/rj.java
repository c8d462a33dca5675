// Stand-in for Kotlin's CombinedContext (renamed): two contexts joined.
package unnamed;

public final class rj implements so {
    public final so first;
    public final so second;

    public rj(so first, so second) {
        this.first = first;
        this.second = second;
    }
}
