// Stand-in for Compose's CompositionLocalMap interface (renamed).
package unnamed;

public interface CompositionLocalMap {
}
