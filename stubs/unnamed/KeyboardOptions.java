// Stand-in for Compose's KeyboardOptions (renamed); an argument the text-field replay carries.
package unnamed;

public class KeyboardOptions {
}
