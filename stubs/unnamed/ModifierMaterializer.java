// Stand-in for Compose's Modifier.composed / materializeModifier (renamed): composed elements run their factory.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** A composed element: factory.invoke(Modifier, composer, 0) returns the real modifier at materialize time. */
    public static final class Composed implements UiModifier {
        public final Function3 factory;

        Composed(Function3 factory) {
            this.factory = factory;
        }
    }

    public static UiModifier composed(UiModifier base, Function3 factory) {
        return base.then(new Composed(factory));
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        if (modifier == null) return ModifierRoot.INSTANCE;
        boolean[] any = {false};
        modifier.forEachElement(e -> any[0] |= e instanceof Composed);
        if (!any[0]) return modifier;
        UiModifier[] out = {ModifierRoot.INSTANCE};
        modifier.forEachElement(e -> {
            if (e instanceof Composed) {
                // A group opens and closes around each composed element, and the nested
                // materialize runs after it closes; Compose wraps the whole fold in one group.
                composer.startReplaceGroup(0x1A2B3C);
                Object r = ((Composed) e).factory.invoke(ModifierRoot.INSTANCE, composer, 0);
                composer.endGroup(false);
                out[0] = out[0].then(materialize(composer, (UiModifier) r));
            } else {
                out[0] = out[0].then(e);
            }
        });
        return out[0];
    }
}
