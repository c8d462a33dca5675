// Stand-in for Compose's empty Modifier under another renamed name: EmptyModifier.INSTANCE is ModifierRoot.INSTANCE.
package unnamed;

public interface EmptyModifier extends rm0 {
    ModifierRoot INSTANCE = ModifierRoot.INSTANCE;
}
