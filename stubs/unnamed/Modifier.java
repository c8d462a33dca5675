// Stand-in for Compose's Modifier interface under its short name (layout-node setter and text-field arguments).
package unnamed;

public interface Modifier {
}
