// Stand-in for Material's divider defaults (dp).
package unnamed;

public interface DividerDefaults {
    float THICKNESS = 1.0f;
    float VERTICAL_PADDING = 8.0f;
}
