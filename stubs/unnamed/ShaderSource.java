// Stand-in for Compose's ShaderBrush (renamed); plain.
package unnamed;

public class ShaderSource {
}
