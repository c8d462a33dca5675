// Stand-in for Compose's MutableState under another renamed name (StateCell implements it).
package unnamed;

public interface MutableValue extends EditableValue {
}
