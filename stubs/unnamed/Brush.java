// Stand-in for Compose's Brush (cursor brush); an argument the text-field replay carries.
package unnamed;

public class Brush {
}
