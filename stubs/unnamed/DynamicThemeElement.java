// Stand-in for the dynamic-colour theme's modifier element (renamed): a plain element, nothing applied to views.
package unnamed;

public final class DynamicThemeElement implements UiModifier {
    public final DynamicThemeState state;

    public DynamicThemeElement(DynamicThemeState state) {
        this.state = state;
    }
}
