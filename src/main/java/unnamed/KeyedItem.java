/*
 * ContextSet element that can report its ContextKey.
 */
package unnamed;

public interface KeyedItem extends ContextSet {
    ContextKey getKey();
}
