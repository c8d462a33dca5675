// Stand-in for Compose's BasicTextField core and CompositionLocal map lookup; both plain here.
package unnamed;

public final class TextFieldCore {
    public static Object readLocal(PersistentCompositionLocalMap map, CompositionLocal key) {
        return null;
    }

    /**
     * Empty here, so no field appears, whereas Compose's BasicTextField shows an editable field
     * that calls onValueChange on edits.
     */
    public static void basicTextField(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle style, VisualTransformation transformation, Function1 onTextLayout,
                         MutableInteractionSource interaction, Brush cursor, boolean singleLine, int maxLines, int minLines, KeyboardOptions keyboardOptions,
                         KeyboardActions keyboardActions, boolean enabled, boolean readOnly, DecorationBox decoration, UiComposer c, int changed, int changed1) {
    }
}
