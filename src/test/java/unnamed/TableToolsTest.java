/*
 * Exercises the table_* tools on the sample database of ToolTestBase and checks their results
 * against the database itself. The tests cover listing with and without views, schema details,
 * creating a table with quoted names and defaults, dropping, renaming, adding and dropping
 * columns, and the messages for a missing table or a missing argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** table_* tools. */
public class TableToolsTest extends ToolTestBase {
    @Test
    public void tableList() throws Exception {
        // Items come back table first, then view; the view's row count is 1 because only Ann (30)
        // passes age >= 18, since Bob is 17 and Cy's NULL age fails the comparison.
        JSONArray items = ok("table_list", "{}").getJSONArray("items");
        assertEquals("{\"name\":\"people\",\"type\":\"table\",\"rows\":3,\"columns\":4}", items.get(0).toString());
        assertEquals("{\"name\":\"adults\",\"type\":\"view\",\"rows\":1,\"columns\":1}", items.get(1).toString());
        // Leaving out views leaves only people.
        assertEquals(1, ok("table_list", "{include_views:false}").getInt("count"));
    }

    @Test
    public void tableSchema() throws Exception {
        JSONObject s = ok("table_schema", "{table:'people'}");
        JSONArray cols = s.getJSONArray("columns");
        assertEquals(4, cols.length());
        // An INTEGER PRIMARY KEY column is reported with not_null false, because the schema does
        // not declare NOT NULL on it.
        assertEquals("{\"cid\":0,\"name\":\"id\",\"type\":\"INTEGER\",\"not_null\":false,\"default\":null,\"primary_key\":true}", cols.get(0).toString());
        assertTrue(cols.getJSONObject(1).getBoolean("not_null"));
        assertEquals("idx_name", s.getJSONArray("indexes").getJSONObject(0).getString("name"));
        assertTrue(s.getString("create_sql").startsWith("CREATE TABLE people("));
        assertEquals(3, s.getLong("row_count"));
    }

    @Test
    public void tableCreate() throws Exception {
        // The name "t 1" needs quoting, and title has no type.
        ok("table_create", "{table:'t 1', columns:[{name:'id', type:'INTEGER', primary_key:true},"
                + "{name:'title', not_null:true, default:\"it's\"}, {name:'n', type:'REAL', default:'1.5'}]}");
        // Title gets TEXT as its type, its default becomes the escaped literal 'it''s', and the
        // REAL default '1.5' is stored unquoted.
        assertEquals("[[0, id, INTEGER, 0, null, 1], [1, title, TEXT, 1, 'it''s', 0], [2, n, REAL, 0, 1.5, 0]]",
                rows("PRAGMA table_info(\"t 1\")"));
        DatabaseHolder.dao.executeUpdate("INSERT INTO \"t 1\" DEFAULT VALUES");
        // The DEFAULT VALUES insert shows both defaults applied and id assigned 1.
        assertEquals("[[1, it's, 1.5]]", rows("SELECT * FROM \"t 1\""));
        assertEquals(3, DatabaseHolder.tables().size());
    }

    @Test
    public void tableDrop() throws Exception {
        ok("table_drop", "{table:'adults'}");
        ok("table_drop", "{table:'people'}");
        // Dropping the table also removes its index, and the view was dropped through the same
        // tool first, so sqlite_master ends up empty.
        assertEquals("[]", rows("SELECT name FROM sqlite_master"));
    }

    @Test
    public void tableRename() throws Exception {
        ok("table_rename", "{table:'people', new_name:'persons'}");
        assertEquals("[[table, persons]]", rows("SELECT type, name FROM sqlite_master WHERE type = 'table'"));
        assertEquals("[[3]]", rows("SELECT count(*) FROM persons"));
    }

    @Test
    public void tableAddColumn() throws Exception {
        // Existing rows take the default 'none', which lets the NOT NULL column be added to a
        // table that already holds rows.
        ok("table_add_column", "{table:'people', name:'email', not_null:true, default:'none'}");
        assertEquals("[[Ann, none], [Bob, none], [Cy, none]]", rows("SELECT name, email FROM people"));
    }

    @Test
    public void tableDropColumn() throws Exception {
        ok("table_drop_column", "{table:'people', column:'city'}");
        // With city gone, row 1 keeps id, name and age: [1, Ann, 30].
        assertEquals("[[1, Ann, 30]]", rows("SELECT * FROM people WHERE id = 1"));
    }

    @Test
    public void missingTableIsAnError() throws Exception {
        // The message starts with SQLite's own text for an unknown table.
        assertTrue(err("table_drop_column", "{table:'nope', column:'x'}").startsWith("no such table: nope"));
        assertTrue(err("table_drop", "{table:'nope'}").startsWith("no such table: nope"));
        assertEquals("缺少参数 table", err("table_schema", "{}"));
    }
}
