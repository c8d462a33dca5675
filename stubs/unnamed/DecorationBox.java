// Stand-in for Compose's text-field decoration box lambda; an argument the text-field replay carries.
package unnamed;

public class DecorationBox {
}
