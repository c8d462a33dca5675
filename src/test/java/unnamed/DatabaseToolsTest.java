/*
 * Exercises the db_* tools against the files that DatabaseHolder and DatabaseDao manage. Databases
 * looked up by name live under the app files dir in "dbs", which the helper dbs creates on demand.
 * Tests check both the tool output and the state left in DatabaseHolder and RecentDatabases
 * afterwards. count opens a separate DatabaseDao, so it can read a file's contents apart from the
 * current connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;

/** db_* tools. */
public class DatabaseToolsTest extends ToolTestBase {
    /**
     * Creates the dbs folder if needed, so tests can place files there before calling the tools.
     */
    private File dbs() {
        File d = new File(McpToolSupport.appContext.getFilesDir(), "dbs");
        d.mkdirs();
        return d;
    }

    @Test
    public void dbList() throws Exception {
        assertTrue(new File(dbs(), "local.db").createNewFile());
        err("db_open", "{name:'nope'}"); // looks among the known databases, which leaves the recent list alone
        // The failed open must not add to the recent list, which still holds only the sample
        // database.
        assertEquals(1, ((java.util.List) RecentDatabases.recentState.getValue()).size());
        JSONObject s = ok("db_list", "{}");
        assertEquals(db.getAbsolutePath(), s.getJSONObject("current").getString("path"));
        assertEquals(db.getAbsolutePath(), s.getJSONArray("recent").getJSONObject(0).getString("path"));
        assertTrue(s.getJSONArray("recent").getJSONObject(0).getBoolean("exists"));
        assertEquals("local.db", s.getJSONArray("local_files").getJSONObject(0).getString("name"));
    }

    @Test
    public void dbOpenByNameAndReadOnlyPath() throws Exception {
        File shop = new File(dbs(), "shop.db");
        SQLiteDatabase.openOrCreateDatabase(shop, null).close();
        JSONObject s = ok("db_open", "{name:'shop'}");
        assertEquals(shop.getAbsolutePath(), s.getString("path"));
        // shop.db was created empty, so it reports 0 tables; the sample reports 1. Opening by name
        // resolves 'shop' to shop.db in the dbs folder.
        assertEquals(0, s.getInt("tables"));
        s = ok("db_open", "{path:'" + db + "', read_only:true}");
        assertTrue(s.getBoolean("read_only"));
        assertEquals(1, s.getInt("tables"));
        // After a read_only open, a write fails with an error mentioning readonly.
        assertTrue(err("sql_execute", "{sql:'DELETE FROM people'}").contains("readonly"));
    }

    @Test
    public void dbOpenMissingFileKeepsCurrent() throws Exception {
        // A missing path fails, and the next two lines confirm the current database and its rows
        // are untouched.
        assertTrue(err("db_open", "{path:'" + tmp.getRoot() + "/none.db'}").startsWith("文件不存在"));
        assertEquals(db.getAbsolutePath(), DatabaseHolder.getCurrentFile().path);
        assertEquals("[[3]]", rows("SELECT count(*) FROM people"));
    }

    @Test
    public void dbCreate() throws Exception {
        // The name 'new/shop' becomes the file new_shop.db, with the slash replaced, so no
        // subfolder is created.
        JSONObject s = ok("db_create", "{name:'new/shop'}");
        File made = new File(dbs(), "new_shop.db");
        assertEquals(made.getAbsolutePath(), s.getString("path"));
        assertTrue(made.isFile() && DatabaseHolder.dao.isOpen());
        assertEquals(0, s.getInt("tables"));
        // A second create with the same name fails instead of overwriting the file.
        assertTrue(err("db_create", "{name:'new/shop'}").contains("已存在"));
    }

    @Test
    public void dbInfo() throws Exception {
        JSONObject s = ok("db_info", "{}");
        assertEquals("sample.db", s.getString("name"));
        // The sample database holds the people table, one view and one index (idx_name), and no
        // triggers.
        assertEquals(db.length(), s.getLong("size_bytes"));
        assertEquals(1, s.getInt("tables"));
        assertEquals(1, s.getInt("views"));
        assertEquals(1, s.getInt("indexes"));
        assertEquals(0, s.getInt("triggers"));
        assertEquals("UTF-8", s.getString("encoding"));
    }

    @Test
    public void dbClose() throws Exception {
        assertEquals("数据库已关闭", ok("db_close", "{}").getString("text"));
        assertFalse(DatabaseHolder.dao.isOpen());
        assertFalse(ok("db_info", "{}").getBoolean("open"));
        // After close, table-level tools fail with a message pointing to db_open.
        assertTrue(err("table_list", "{}").contains("db_open"));
    }

    @Test
    public void dbWriteBack() throws Exception {
        // Opening through a Uri makes the edits go to a working copy: the file still counts 3 rows
        // after the delete and drops to 2 only after db_write_back.
        DatabaseHolder.openUri(McpToolSupport.appContext, Uri.fromFile(db), false);
        ok("sql_execute", "{sql:'DELETE FROM people WHERE id = 2'}");
        assertEquals("[[3]]", count(db));
        ok("db_write_back", "{}");
        assertEquals("[[2]]", count(db));
    }

    /**
     * Returns the row count of people in f as the rows list's text, such as "[[3]]", and always
     * closes the DatabaseDao.
     */
    private static String count(File f) {
        DatabaseDao d = new DatabaseDao();
        d.open(f.getPath(), true);
        try {
            return d.query("SELECT count(*) FROM people", EmptyList.empty).rows.toString();
        } finally {
            d.close();
        }
    }

    @Test
    public void dbVacuumAppliesPageSize() throws Exception {
        // In SQLite, a new page_size on an existing database takes effect only at VACUUM, so the
        // size reads 4096 until db_vacuum runs.
        DatabaseHolder.dao.executeUpdate("PRAGMA page_size = 8192");
        assertEquals("[[4096]]", rows("PRAGMA page_size"));
        ok("db_vacuum", "{}");
        assertEquals("[[8192]]", rows("PRAGMA page_size"));
    }

    @Test
    public void dbVacuumInto() throws Exception {
        File copy = new File(tmp.getRoot(), "out/copy.db");
        // The copy goes into an "out" folder that does not exist yet.
        ok("db_vacuum_into", "{path:'" + copy + "'}");
        assertEquals("[[3]]", count(copy));
        DatabaseHolder.close();
        // With no database open, the call fails and the copy made earlier keeps its 3 rows.
        err("db_vacuum_into", "{path:'" + copy + "'}");
        assertEquals("[[3]]", count(copy));
    }
}
