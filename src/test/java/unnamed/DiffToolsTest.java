/*
 * Exercises diff_schema and diff_data through the tools, then calls FileUtils.diffRows directly on
 * in-memory rows. list turns comma-separated strings into rows, and summary reduces a
 * DataDiffResult to its key label followed by each row's key and the first letter of its kind.
 * Rows come out grouped in the order ADDED, REMOVED, CHANGED, SAME.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** diff_schema, diff_data, and the row diff under them. */
public class DiffToolsTest extends ToolTestBase {
    @Test
    public void diffSchemaAcrossFiles() throws Exception {
        // Compared with people(id, name TEXT NOT NULL, age INTEGER, city TEXT), this table adds
        // email, drops city, and changes name and age. ID matches id despite the case, which gives
        // 1 added, 1 removed, 2 changed, 1 same.
        String other = makeDb("other.db", "CREATE TABLE people(ID INTEGER PRIMARY KEY, name TEXT, age REAL, email TEXT)").getPath();
        JSONObject s = ok("diff_schema", "{table:'people', right_path:'" + other + "'}");
        assertEquals("[1, 1, 2, 1]", Arrays.asList(s.getInt("added"), s.getInt("removed"), s.getInt("changed"), s.getInt("same")).toString());
        JSONArray c = s.getJSONArray("columns");
        assertEquals("{\"name\":\"name\",\"kind\":\"CHANGED\",\"detail\":\"TEXT NOT NULL → TEXT\"}", c.get(1).toString());
        assertEquals("REMOVED city, ADDED email", c.getJSONObject(3).getString("kind") + " " + c.getJSONObject(3).getString("name")
                + ", " + c.getJSONObject(4).getString("kind") + " " + c.getJSONObject(4).getString("name"));
    }

    @Test
    public void diffDataByKeyAndByPosition() throws Exception {
        // p2 differs from people as follows: Ann's age is changed, Bob is removed and Dee is
        // added, so each kind appears once alongside Cy as SAME.
        ok("sql_execute", "{sql:\"CREATE TABLE p2 AS SELECT * FROM people; UPDATE p2 SET age = 31 WHERE id = 1;"
                + " DELETE FROM p2 WHERE id = 2; INSERT INTO p2 VALUES (4, 'Dee', 40, NULL)\"}");
        JSONObject s = ok("diff_data", "{left_table:'people', right_table:'p2', key_column:'ID'}");
        // The key_column 'ID' is resolved to the table's own spelling, id.
        assertEquals("id", s.getString("key"));
        JSONArray r = s.getJSONArray("rows");
        assertEquals(4, r.length());
        assertEquals("{\"key\":\"4\",\"kind\":\"ADDED\",\"changed_columns\":[],\"left\":null,\"right\":[\"4\",\"Dee\",\"40\",null]}", r.get(0).toString());
        assertEquals("2 REMOVED", r.getJSONObject(1).getString("key") + " " + r.getJSONObject(1).getString("kind"));
        assertEquals("1 CHANGED [\"age\"]", r.getJSONObject(2).getString("key") + " " + r.getJSONObject(2).getString("kind") + " " + r.getJSONObject(2).get("changed_columns"));
        assertEquals("3 SAME", r.getJSONObject(3).getString("key") + " " + r.getJSONObject(3).getString("kind"));
        s = ok("diff_data", "{table:'people', right_table:'p2', limit:2}");
        // With no key, rows pair by position under the label "#". With limit 2, Ann's row pairs
        // with Ann (age 30 vs 31) and Bob's pairs with Cy, which gives 2 CHANGED.
        assertEquals("# 0 0 2 0", s.getString("key") + " " + s.getInt("added") + " " + s.getInt("removed") + " " + s.getInt("changed") + " " + s.getInt("same"));
    }

    @Test
    public void missingTableIsAnError() throws Exception {
        assertEquals("表不存在：nope", err("diff_schema", "{left_table:'people', right_table:'nope'}"));
        assertEquals("需要 table 或 left_table", err("diff_data", "{right_table:'people'}"));
    }

    private static ArrayList list(String... rows) {
        ArrayList out = new ArrayList();
        // The limit of -1 keeps trailing empty fields, so "a," gives two cells.
        for (String r : rows) out.add(Arrays.asList(r.split(",", -1)));
        return out;
    }

    private static String summary(DataDiffResult d) {
        StringBuilder sb = new StringBuilder(d.keyLabel);
        for (Object o : d.rows) sb.append(' ').append(((DiffRow) o).key).append(((DiffRow) o).kind.name().charAt(0));
        return sb.toString();
    }

    @Test
    public void rowDiffWithAndWithoutKey() {
        List cols = Arrays.asList("k", "v");
        // Without a key, position decides: row 1 is the same, row 2 changed (2 vs 3), and row 3
        // exists only on the right.
        assertEquals("# 3A 2C 1S", summary(FileUtils.diffRows(cols, null, list("a,1", "b,2"), list("a,1", "b,3", "c,4"))));
        assertEquals("# 2R 1S", summary(FileUtils.diffRows(cols, null, list("a,1", "b,2"), list("a,1"))));
        DataDiffResult d = FileUtils.diffRows(cols, 0, list("a,1", "b,2", "b,5"), list("b,2", "c,3", "a,9"));
        // Keyed on column 0 ("k"): c is added and a changed (1 vs 9). The first b matches the
        // right's b, and the left's second b is reported as the removed key "b#2".
        assertEquals("k cA b#2R aC bS", summary(d));
        assertEquals(Arrays.asList("v"), ((DiffRow) d.rows.get(2)).changedColumns);
    }
}
