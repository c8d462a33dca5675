// Stand-in for Compose's text cursor-handle draw/pointer handler lambda (renamed); plain.
package unnamed;

public final class HandlerLambda implements ToolAction {
    public HandlerLambda(SelectionState selection, LayoutState layout, TextValue value, FieldState field, SolidFill brush, byte kind) {
    }

    @Override
    public Object invoke(Object obj) {
        return UnitValue.INSTANCE;
    }
}
