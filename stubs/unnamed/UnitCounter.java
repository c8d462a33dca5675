// Stand-in for the Kotlin runtime's Ref.IntRef (renamed).
package unnamed;

public final class UnitCounter {
    public int count;
}
