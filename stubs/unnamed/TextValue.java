// Stand-in for Compose's TextFieldValue (renamed): text and packed selection (start << 32 | end).
package unnamed;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;

    public TextValue(String text) {
        this.text = new AnnotatedText(text);
        // The cursor goes to the end, so "abc" packs 3L << 32 | 3, whereas Compose's
        // TextFieldValue(text) defaults the selection to TextRange.Zero.
        this.selection = ((long) text.length() << 32) | text.length();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextValue && ((TextValue) o).text.text.equals(text.text) && ((TextValue) o).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.text.hashCode() * 31 + Long.hashCode(selection);
    }
}
