// Stand-in for Compose's VisualTransformation (renamed); an argument the text-field replay carries.
package unnamed;

public class VisualTransformation {
}
