// Stand-in for Compose's TextFieldValue as the basic text field takes it; an argument the text-field replay carries.
package unnamed;

public class TextFieldValue {
}
