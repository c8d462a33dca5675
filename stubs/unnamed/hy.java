// Stand-in for Compose's CompositionLocal (renamed): the base type of every local key read through s40.j.
package unnamed;

public class hy {
}
