// Stand-in for Compose's materializeModifier under another renamed name.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
