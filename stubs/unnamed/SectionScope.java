// Stand-in for Compose's ColumnScope as a section's content receives it (renamed); LayoutScope.INSTANCE is one.
package unnamed;

public interface SectionScope {
}
