// Stand-in for Compose's empty Modifier under its short renamed name: rm0.a is ModifierRoot.INSTANCE.
package unnamed;

public interface rm0 extends UiModifier {
    ModifierRoot a = ModifierRoot.INSTANCE;
}
