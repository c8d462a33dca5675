// Stand-in for Compose's TransformedText (renamed); plain.
package unnamed;

public class TransformedTextValue {
}
