// Stand-in for Compose's PaddingValues (renamed).
package unnamed;

public record PaddingValues(float start, float top, float end, float bottom) {
}
