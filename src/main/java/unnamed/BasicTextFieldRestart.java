/*
 * Acts as the restart lambda for a text field: the composer calls invoke with itself and a changed
 * value, and the stored call is replayed with that composer. Each replay passes masks recomputed
 * by ChangedFlags.update rather than the stored ones, and the wrap flag round-trips through an
 * int.
 */
package unnamed;

/**
 * This holds the arguments for one TextFieldCore.basicTextField call and replays them each time invoke runs, with the UiComposer from
 * the first argument.
 */
public final class BasicTextFieldRestart implements Function2 {
	/**
	 * Fields are final and set once, so every replay uses exactly the arguments of the first call.
	 */
	public final TextFieldValue value;
	public final Function1 onValueChange;
	public final Modifier modifier;
	public final TextStyle style;
	public final VisualTransformation transformation;
	public final Function1 onTextLayout;
	public final MutableInteractionSource interaction;
	public final Brush cursor;
	public final boolean singleLine;
	public final int maxLines;
	public final boolean wrap;
	public final KeyboardOptions keyboardOptions;
	public final KeyboardActions keyboardActions;
	public final boolean enabled;
	public final boolean readOnly;
	public final DecorationBox decoration;
	public final int changed;
	public final int changed1;

	/**
	 * Parameters follow basicTextField's order, so a caller builds this with the same list it
	 * passed in.
	 */
	public BasicTextFieldRestart(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle style, VisualTransformation transformation, Function1 onTextLayout, MutableInteractionSource interaction, Brush cursor, boolean singleLine, int maxLines, int wrap, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, boolean readOnly, DecorationBox decoration, int changed, int changed1) {
		this.value = value;
		this.onValueChange = onValueChange;
		this.modifier = modifier;
		this.style = style;
		this.transformation = transformation;
		this.onTextLayout = onTextLayout;
		this.interaction = interaction;
		this.cursor = cursor;
		this.singleLine = singleLine;
		this.maxLines = maxLines;
		// The int arrives as a flag. Any nonzero value is true, and it goes back to basicTextField as 1 or
		// 0.
		this.wrap = wrap != 0;
		this.keyboardOptions = keyboardOptions;
		this.keyboardActions = keyboardActions;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.decoration = decoration;
		this.changed = changed;
		this.changed1 = changed1;
	}

	/**
	 * Returns UnitValue after the replay. Any exception from basicTextField propagates to the
	 * composer.
	 */
	@Override
	public final Object invoke(Object first, Object second) {
		UiComposer composer = (UiComposer) first;
		((Integer) second).getClass();
		// The low bit of changed is forced on before ChangedFlags.update, so 4 is passed as 5. changed1 is
		// passed unchanged.
		TextFieldCore.basicTextField(this.value, this.onValueChange, this.modifier, this.style, this.transformation, this.onTextLayout, this.interaction, this.cursor, this.singleLine, this.maxLines, this.wrap ? 1 : 0, this.keyboardOptions, this.keyboardActions, this.enabled, this.readOnly, this.decoration, composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1));
		return UnitValue.INSTANCE;
	}
}
