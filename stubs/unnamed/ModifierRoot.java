// Stand-in for Compose's Modifier companion (renamed): the empty modifier.
package unnamed;

import java.util.function.Consumer;

public final class ModifierRoot implements UiModifier {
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
