// Stand-in for Compose's MutableInteractionSource (renamed); an argument the text-field replay carries.
package unnamed;

public class MutableInteractionSource {
}
