// Stand-in for Compose's Composer under its short renamed name: same object as UiComposer / ComposerState.
package unnamed;

public abstract class s40 extends ComposerState {
    protected s40(android.content.Context ctx) {
        super(ctx);
    }
}
