// Stand-in for Material's divider defaults (renamed): f thickness, g vertical padding (dp).
package unnamed;

public interface on {
    float f = 1.0f;
    float g = 8.0f;
}
