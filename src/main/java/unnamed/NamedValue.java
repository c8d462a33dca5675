/*
 * Pairs a name with a display label. toString returns only the label, so the name never appears in
 * string output.
 */
package unnamed;

public final class NamedValue extends ValueBase {
    public final String name;
    public final String label;

    public NamedValue(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
