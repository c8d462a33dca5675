// Stand-in for Compose's four-argument composable lambda type (renamed): (a, b, composer, changed).
package unnamed;

public interface ComposableBlock {
    Object invoke(Object first, Object second, Object composer, int changed);
}
