// Stand-in for Compose's lazy item scope (renamed); plain.
package unnamed;

public class ItemScopeState {
}
