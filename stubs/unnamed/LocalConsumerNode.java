// Stand-in for Compose's composition-local consumer node (renamed); plain.
package unnamed;

public interface LocalConsumerNode {
}
