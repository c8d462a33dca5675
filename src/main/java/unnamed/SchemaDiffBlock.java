/*
 * Runs the schema diff of two tables, one from each database, and reports it as a ToolResult. Its
 * text is a one-line count summary followed by the JSON indented by two. The two invoke arguments
 * are the left and right DAOs, which are paired with the table names given at construction.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** diff_schema's body for McpToolSupport.runWithDatabases: the column diff of two tables as a ToolResult. */
public final class SchemaDiffBlock implements Invokable {
    public final String leftTable;
    public final String rightTable;

    public SchemaDiffBlock(String leftTable, String rightTable) {
        this.leftTable = leftTable;
        this.rightTable = rightTable;
    }

    @Override
    public Object invoke(Object left, Object right) {
        try {
            DiffResult diff = DiffResult.compare((DatabaseDao) left, leftTable, (DatabaseDao) right, rightTable);
            JSONArray columns = new JSONArray();
            for (Object o : diff.entries) {
                ColumnDiff d = (ColumnDiff) o;
                // Each column entry carries its name, the DiffKind name such as ADDED, and the
                // detail text.
                columns.put(new JSONObject().put("name", d.name).put("kind", d.kind.name()).put("detail", d.detail));
            }
            JSONObject json = new JSONObject().put("left_table", leftTable).put("right_table", rightTable)
                    .put("added", diff.count(DiffKind.ADDED)).put("removed", diff.count(DiffKind.REMOVED))
                    .put("changed", diff.count(DiffKind.CHANGED)).put("same", diff.count(DiffKind.SAME)).put("columns", columns);
            // The counts are read back from the JSON, so the summary line and the structured
            // result always agree.
            return new ToolResult("结构对比：新增 " + json.getInt("added") + "，删除 " + json.getInt("removed") + "，变更 "
                    + json.getInt("changed") + "，相同 " + json.getInt("same") + "\n" + json.toString(2), json, false, 4);
        } catch (org.json.JSONException e) {
            // JSONException is a checked exception; it is rethrown unchecked to fit invoke.
            throw new IllegalStateException(e);
        }
    }
}
