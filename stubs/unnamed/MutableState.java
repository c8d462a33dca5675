// Stand-in for Compose's MutableState under its short renamed name (StateCell implements it).
package unnamed;

public interface MutableState extends EditableValue {
}
