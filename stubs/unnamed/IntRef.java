// Stand-in for the Kotlin runtime's Ref.IntRef.
package unnamed;

public final class IntRef {
    public int count;
}
