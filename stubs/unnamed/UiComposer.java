// Stand-in for Compose's Composer (renamed): the one composer object; the implementation is ComposerState.
package unnamed;

public class UiComposer extends s40 {
    public UiComposer(android.content.Context ctx) {
        super(ctx);
    }
}
