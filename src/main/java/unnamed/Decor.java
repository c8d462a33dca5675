/*
 * Builds a full-width card on the theme's surface-variant colour, stacking an optional bold title
 * and a gap above the caller's content in one column. It also holds prebuilt composable lambdas
 * for menu item texts and icons, and passes background through to Backgrounds.
 */
package unnamed;

/**
 * The app's titled section card and the table menu's item texts and icons, merged with Compose's
 * background modifier (forwarded to Backgrounds).
 */
public final class Decor {
    public static final ComposableLambda ITEM1_TEXT = ComposableLambda.of(-1201, new TwoArgLambdaSwitch((byte) 2));
    public static final ComposableLambda ITEM1_ICON = null;
    public static final ComposableLambda ITEM2_TEXT = ComposableLambda.of(-1202, new TwoArgLambdaSwitch((byte) 6));
    public static final ComposableLambda ITEM2_ICON = null;
    public static final ComposableLambda ITEM3_TEXT = ComposableLambda.of(-1203, new TwoArgLambdaSwitch((byte) 0));
    public static final ComposableLambda ITEM3_ICON = ComposableLambda.of(-1204, new TwoArgLambdaSwitch((byte) 1));

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** A card: the title (if any) in bold over the content (a SectionScope composable). */
    public static void section(UiModifier modifier, String title, Object content, UiComposer c, int changed, int defaults) {
        // Modifier order: fillMaxWidth first, then the caller's modifier, then the background,
        // then padding of 12 and 10.
        UiModifier card = Paddings.padding(background(FillModifiers.fillMaxWidth().then(modifier),
                ((ThemeColors) c.consume(ColorLocals.local)).surfaceVariant, Widgets.RECTANGLE), 12.0F, 10.0F);
        // The column node started here is finished by the endGroup call at the end; the title, the
        // spacer and the content are emitted between the two.
        BoxLayouts.node(c, new ColumnMeasurePolicy(Widgets.TOP_ARRANGEMENT, LayoutKeys.START), card);
        // A null title leaves out both the text and the 6-unit spacer, so the content starts at
        // the top of the card.
        if (title != null) {
            Texts.text(title, null, 0L, 0L, Weights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 0);
            Spacers.spacer(c, Sizes.height(ModifierRoot.INSTANCE, 6.0F));
        }
        Paddings.content(content, c);
        c.endGroup(true);
    }
}
