package unnamed;

/** ToolHandler's one-argument switch under this name: ColumnMapper((byte) 18) gives a column's LIKE clause. */
public final class ColumnMapper implements w30 {
    public final ToolHandler handler;

    public ColumnMapper(byte command) {
        this.handler = new ToolHandler(command);
    }

    @Override
    public Object i(Object obj) {
        return handler.i(obj);
    }
}
