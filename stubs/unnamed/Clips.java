// Stand-in for Compose's clip modifier (renamed): clipping is not done here.
package unnamed;

public final class Clips {
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return modifier;
    }
}
