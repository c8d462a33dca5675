// Stand-in for Compose's KeyboardActions; an argument the text-field replay carries.
package unnamed;

public class KeyboardActions {
}
