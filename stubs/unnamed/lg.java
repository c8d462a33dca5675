// Stand-in for Compose's BasicTextField core and CompositionLocal map lookup (renamed); both plain here.
package unnamed;

public final class lg {
    public static Object N(qw0 map, hy key) {
        return null;
    }

    public static void a(vi1 value, w30 onValueChange, um0 modifier, xj1 style, yo1 transformation, w30 onTextLayout,
                         do0 interaction, ec1 cursor, boolean singleLine, int maxLines, int minLines, o80 keyboardOptions,
                         bd0 keyboardActions, boolean enabled, boolean readOnly, yk decoration, UiComposer c, int changed, int changed1) {
    }
}
