// Stand-in for Compose's Interaction (renamed); plain.
package unnamed;

public interface Interaction {
}
