// Stand-in for Compose's KeyboardOptions; an argument the text-field replay carries.
package unnamed;

public class KeyboardOptions {
}
