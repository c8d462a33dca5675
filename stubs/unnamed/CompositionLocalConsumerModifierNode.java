// Stand-in for Compose's composition-local consumer node marker (renamed).
package unnamed;

public interface CompositionLocalConsumerModifierNode {
}
