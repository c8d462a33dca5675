// Stand-in for Compose's global-position-aware node marker (renamed); plain.
package unnamed;

public interface ModifierTrait {
}
