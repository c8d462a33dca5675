// Stand-in for the part of a Compose modifier element that the plain UI runtime applies to an Android view.
package unnamed;

public interface ViewModifier extends UiModifier {
    void applyTo(android.view.View view);
}
