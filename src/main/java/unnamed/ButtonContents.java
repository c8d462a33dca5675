/*
 * Holds two composable lambdas, built once as static fields, that each render one fixed text with
 * default styling under its own group key. withHandler returns the modifier it is given.
 */
package unnamed;

/**
 * The MCP token buttons' labels (copy, regenerate) as composable lambdas, merged with Compose's
 * text-field cursor-handle modifier (withHandler, plain here).
 */
public final class ButtonContents {
    public static final ComposableLambda FIRST = label(-1127, "复制");
    public static final ComposableLambda SECOND = label(-1128, "重新生成");

    private static ComposableLambda label(int key, String text) {
        return ComposableLambda.of(key, (Function3) (scope, c, changed) -> {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 6, 0, 262142);
            return UnitValue.INSTANCE;
        });
    }

    public static UiModifier withHandler(UiModifier base, ToolAction handler) {
        return base;
    }
}
