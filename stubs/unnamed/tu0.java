// Stand-in for Compose's PaddingValues (renamed).
package unnamed;

public record tu0(float start, float top, float end, float bottom) {
}
