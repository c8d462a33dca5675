// Stand-in for Compose's DisposableEffect holder (renamed); plain.
package unnamed;

public final class EffectWrapper {
    public final ToolAction effect;

    public EffectWrapper(ToolAction effect) {
        this.effect = effect;
    }
}
