// Stand-in for Compose's remembered composable lambda factory (renamed); plain.
package unnamed;

public final class LambdaFactory {
    public static Object rememberLambda(int key, Object block, UiComposer composer) {
        // Returns block itself, neither wrapped nor remembered.
        return block;
    }
}
