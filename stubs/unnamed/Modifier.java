// Stand-in for Compose's Modifier interface (layout-node setter and text-field arguments).
package unnamed;

public interface Modifier {
}
