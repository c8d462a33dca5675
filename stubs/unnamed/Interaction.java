// Stand-in for Compose's Interaction; plain.
package unnamed;

public interface Interaction {
}
