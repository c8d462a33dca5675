// Stand-in for Compose's composition-local consumer node marker.
package unnamed;

public interface CompositionLocalConsumerModifierNode {
}
