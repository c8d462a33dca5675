// Stand-in for Compose's State (renamed): a readable value.
package unnamed;

public interface ReadableValue {
    Object getValue();
}
