// Stand-in for Compose's layout node source (renamed); plain.
package unnamed;

public class SourceNode {
}
