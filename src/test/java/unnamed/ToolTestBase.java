/*
 * Sets up what every tool test shares. Before each test, a fresh sample.db holding a people table,
 * an index on name and an adults view is opened through McpToolSupport; after each test, the
 * database is closed and the page navigator is cleared. Tools are called as JSON-RPC tools/call
 * requests through JsonRpcDispatcher, and helpers assert on the isError flag and unpack the
 * structured content, the first text block or the query rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up of the tool tests: sample.db (people, an index, a view) open; tools called through JsonRpcDispatcher. */
@RunWith(RobolectricTestRunner.class)
public abstract class ToolTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected File db;

    @Before
    public void openSample() throws Exception {
        // No activity runs in these tests, so the tools get the application as their context.
        McpToolSupport.appContext = RuntimeEnvironment.getApplication();
        FileUtils.screenInfo = "database"; // no activity here: the screen another test left behind doesn't count
        // The rows are chosen so that the adults view holds one row: Ann is 30, Bob 17, and Cy's
        // age is NULL.
        db = makeDb("sample.db", "CREATE TABLE people(id INTEGER PRIMARY KEY, name TEXT NOT NULL, age INTEGER, city TEXT)",
                "INSERT INTO people VALUES (1,'Ann',30,'Oslo'),(2,'Bob',17,'Rome'),(3,'Cy',NULL,NULL)",
                "CREATE INDEX idx_name ON people(name)", "CREATE VIEW adults AS SELECT name FROM people WHERE age >= 18");
        McpToolSupport.openFileDatabase(db, false);
    }

    @After
    public void closeDb() {
        // DatabaseHolder is static, so leaving it open would carry this test's database into the
        // next one.
        DatabaseHolder.close();
        FileUtils.pageNavigator = null;
    }

    protected File makeDb(String name, String... sql) throws Exception {
        File f = new File(tmp.getRoot(), name);
        // NO_LOCALIZED_COLLATORS also stops Android from adding its android_metadata table, so
        // sqlite_master holds only the objects the statements create, which the table listing and
        // drop tests rely on.
        SQLiteDatabase d = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        for (String s : sql) d.execSQL(s);
        d.close();
        return f;
    }

    /** A JSON-RPC response to body, parsed, as McpHttpServer gets it from the dispatcher. */
    protected static JSONObject rpc(String body) throws Exception {
        return new JSONObject(JsonRpcDispatcher.dispatch(body));
    }

    /** tools/call of name with args (lenient JSON: single quotes, bare keys); gives the call's result. */
    protected static JSONObject call(String name, String args) throws Exception {
        // The fixed id 7 is echoed back, and the check below ties the response to this request.
        JSONObject req = new JSONObject().put("jsonrpc", "2.0").put("id", 7).put("method", "tools/call")
                .put("params", new JSONObject().put("name", name).put("arguments", new JSONObject(args)));
        JSONObject res = rpc(req.toString());
        assertEquals(7, res.getInt("id"));
        return res.getJSONObject("result");
    }

    protected static String text(JSONObject result) throws Exception {
        // Only the first content block is read.
        return result.getJSONArray("content").getJSONObject(0).getString("text");
    }

    /** A successful call's structured content (an empty object when the tool gives none). */
    protected static JSONObject ok(String name, String args) throws Exception {
        JSONObject r = call(name, args);
        // On an unexpected error, the tool's message becomes the assertion message.
        assertFalse(text(r), r.getBoolean("isError"));
        // Without structuredContent the first text block is wrapped under "text", which is how the
        // SQL tests read affected-row messages.
        return r.has("structuredContent") ? r.getJSONObject("structuredContent") : new JSONObject().put("text", text(r));
    }

    /** A failed call's message. */
    protected static String err(String name, String args) throws Exception {
        JSONObject r = call(name, args);
        assertTrue(text(r), r.getBoolean("isError"));
        return text(r);
    }

    /** Rows of a query on the open database, e.g. [[1, Ann]]. */
    protected static String rows(String sql) {
        // An empty parameter list is passed, and the rows' toString gives the nested form that the
        // tests compare against.
        return DatabaseHolder.dao.query(sql, EmptyList.empty).rows.toString();
    }
}
