// Stand-in for Compose's MutableInteractionSource; an argument the text-field replay carries.
package unnamed;

public class MutableInteractionSource {
}
