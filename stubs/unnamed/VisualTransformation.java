// Stand-in for Compose's VisualTransformation; an argument the text-field replay carries.
package unnamed;

public class VisualTransformation {
}
