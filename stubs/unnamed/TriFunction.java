// Stand-in for the Kotlin runtime's three-argument function type under its other name.
package unnamed;

public interface TriFunction extends Function3 {
}
