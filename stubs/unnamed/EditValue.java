// Stand-in for Compose's TextFieldValue as selection changes build it (renamed): text, selection range, composition.
package unnamed;

public final class EditValue {
    public final Object annotated;
    public final Object selection;
    public final Object composition;

    public EditValue(Object annotated, Object selection, Object composition) {
        this.annotated = annotated;
        this.selection = selection;
        this.composition = composition;
    }
}
