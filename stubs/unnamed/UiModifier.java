// Stand-in for Compose's Modifier (renamed): an element chain; elements that are ViewModifiers act on the view.
package unnamed;

import java.util.function.Consumer;

public interface UiModifier {
    default UiModifier then(UiModifier other) {
        if (other == null || other instanceof ModifierRoot) return this;
        return new Chain(this, other);
    }


    /** Calls action for each element, outermost first. */
    default void forEachElement(Consumer<UiModifier> action) {
        action.accept(this);
    }

    final class Chain implements UiModifier {
        public final UiModifier outer, inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void forEachElement(Consumer<UiModifier> action) {
            outer.forEachElement(action);
            inner.forEachElement(action);
        }
    }
}
