// Stand-in for Compose's Modifier companion (renamed): the empty modifier; EmptyModifier.INSTANCE and rm0.a are it.
package unnamed;

import java.util.function.Consumer;

public final class ModifierRoot implements EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other == null ? this : other;
    }

    @Override
    public void forEachElement(Consumer<UiModifier> action) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
