// Stand-in for Compose's default lazy item key (renamed): equal by index.
package unnamed;

public record DefaultItemKey(int index) {
}
