// Stand-in for a Compose layout scope (renamed) whose content lambda is invoked through render; plain.
package unnamed;

public class ContentScope {
    public void render(Object value, ComposableBlock content, UiComposer composer, int changed) {
    }
}
