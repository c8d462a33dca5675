package unnamed;

import org.json.JSONObject;

/** diff_data's body: MultiCaseInvoker kind 8 (the row diff of two tables, LIMIT rows each side). */
public final class TableRowComparison implements Invokable {
    public final MultiCaseInvoker body;

    public TableRowComparison(String leftTable, int limit, String rightTable, JSONObject options) {
        this.body = new MultiCaseInvoker(leftTable, limit, rightTable, options);
    }

    @Override
    public Object invoke(Object left, Object right) {
        return body.invoke(left, right);
    }
}
