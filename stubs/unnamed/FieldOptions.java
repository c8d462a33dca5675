// Stand-in for Compose's text-field/keyboard options (renamed); plain.
package unnamed;

public final class FieldOptions {
}
