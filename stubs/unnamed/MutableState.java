// Stand-in for Compose's MutableState (StateCell implements it).
package unnamed;

public interface MutableState extends EditableValue {
}
