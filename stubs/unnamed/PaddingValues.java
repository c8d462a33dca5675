// Stand-in for Compose's PaddingValues.
package unnamed;

public record PaddingValues(float start, float top, float end, float bottom) {
}
