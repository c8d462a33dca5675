/*
 * Exercises the data_query, data_count, data_search, data_insert, data_update and data_delete
 * tools against the people table that ToolTestBase prepares. Results are read through ok, or
 * checked in the table afterwards through rows. The three starting rows are Ann (30, Oslo), Bob
 * (17, Rome) and Cy (null, null).
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

/** data_* tools. */
public class DataToolsTest extends ToolTestBase {
    @Test
    public void dataQuery() throws Exception {
        // Ordering by name descending gives Cy, Bob, Ann; offset 1 skips Cy and limit 2 keeps Bob
        // and Ann, which the next assertion checks.
        JSONObject s = ok("data_query", "{table:'people', order_by:'name', descending:true, limit:2, offset:1}");
        assertEquals("[\"id\",\"name\",\"age\",\"city\"]", s.getJSONArray("columns").toString());
        assertEquals("[[\"2\",\"Bob\",\"17\",\"Rome\"],[\"1\",\"Ann\",\"30\",\"Oslo\"]]", s.getJSONArray("rows").toString());
        // Cells come back as strings, while SQL NULLs stay JSON null. Offset 2 with no order
        // leaves only Cy.
        assertEquals("[[\"3\",\"Cy\",null,null]]", ok("data_query", "{table:'people', offset:2}").getJSONArray("rows").toString());
    }

    @Test
    public void dataCount() throws Exception {
        assertEquals(3, ok("data_count", "{table:'people'}").getLong("count"));
        // Only Ann passes: Bob fails age > 18, and Cy's NULL age makes the comparison false. The
        // where_args bind to the ? placeholders in order.
        assertEquals(1, ok("data_count", "{table:'people', where:'age > ? AND city <> ?', where_args:[18, 'Rome']}").getLong("count"));
    }

    @Test
    public void dataSearch() throws Exception {
        assertEquals("[[\"1\",\"Ann\",\"30\",\"Oslo\"],[\"2\",\"Bob\",\"17\",\"Rome\"]]",
                ok("data_search", "{table:'people', query:'o'}").getJSONArray("rows").toString());
        // Without columns the match on 'o' covers every column and finds Ann (Oslo) and Bob.
        // Limited to name, only Bob is found.
        assertEquals(1, ok("data_search", "{table:'people', query:'o', columns:['name']}").getInt("row_count"));
    }

    @Test
    public void dataInsert() throws Exception {
        // The single values object and the rows array are inserted together, giving 3 rows.
        // Columns that are left out or given null become NULL, and the REAL age keeps its
        // fraction.
        JSONObject s = ok("data_insert", "{table:'people', values:{name:'Dee', age:1234567.5}, rows:[{name:'Eve', city:null}, {id:9, name:'Fay'}]}");
        assertEquals(3, s.getInt("inserted"));
        // Ids 4 and 5 are assigned by SQLite after the existing 3, while 9 is taken from the
        // explicit id.
        assertEquals("[4,5,9]", s.getJSONArray("row_ids").toString());
        assertEquals("[[4, Dee, 1234567.5, null], [5, Eve, null, null], [9, Fay, null, null]]", rows("SELECT * FROM people WHERE id > 3"));
    }

    @Test
    public void dataUpdate() throws Exception {
        // Only Ann and Bob have a non-null age, so 2 rows change. Cy keeps its null city.
        assertEquals(2, ok("data_update", "{table:'people', values:{city:'Bern', age:null}, where:'age IS NOT NULL AND name <> ?', where_args:['x']}").getInt("updated"));
        assertEquals("[[1, Ann, null, Bern], [2, Bob, null, Bern], [3, Cy, null, null]]", rows("SELECT * FROM people"));
    }

    @Test
    public void dataDelete() throws Exception {
        assertEquals(1, ok("data_delete", "{table:'people', where:'age < ?', where_args:[18]}").getInt("deleted"));
        assertEquals("[[1], [3]]", rows("SELECT id FROM people"));
    }

    @Test
    public void updateWithoutWhereIsAnError() throws Exception {
        // An update with no where is refused outright, and the next line confirms that no age
        // changed.
        assertEquals("必须提供 where 条件；如需更新全部行请传 where=\"1=1\"", err("data_update", "{table:'people', values:{age:1}}"));
        assertEquals("[[30], [17], [null]]", rows("SELECT age FROM people"));
    }
}
