// Stand-in for Compose's packed Offset value (renamed).
package unnamed;

public record PackedOffset(long packed) {
}
