/*
 * Runs the sql_query and sql_execute tools against the sample database and checks SqlSplitter's
 * rules directly. The tests cover parameter binding and limit, affected-row messages for
 * statements that return no rows, scripts whose transaction statements are skipped, a rollback of
 * the whole script when one statement fails, and splitting that respects quotes, comments and
 * trigger bodies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

/** sql_query, sql_execute, and the script rules under them. */
public class SqlToolsTest extends ToolTestBase {
    @Test
    public void sqlQuery() throws Exception {
        // The ? is bound to 2, so ORDER BY id gives Bob then Cy, and limit 1 keeps only Bob; the
        // trailing semicolon is accepted.
        JSONObject s = ok("sql_query", "{sql:'SELECT name FROM people WHERE id >= ? ORDER BY id;', params:[2], limit:1}");
        assertEquals("[[\"Bob\"]]", s.getJSONArray("rows").toString());
        // A statement that returns no rows comes back as an affected-row message, here 3 for the 3
        // people.
        assertEquals("执行成功，受影响行数：3", ok("sql_query", "{sql:'UPDATE people SET age = 1'}").getString("text"));
        assertEquals("[[1], [1], [1]]", rows("SELECT age FROM people"));
        assertEquals("执行成功，受影响行数：1", ok("sql_query", "{sql:'INSERT INTO people(name, age) VALUES (?, ?)', params:['Dee', 40]}").getString("text"));
        assertEquals("[[Dee, 40]]", rows("SELECT name, age FROM people WHERE id = 4"));
        assertEquals(4, ok("sql_query", "{sql:'PRAGMA table_info(people)'}").getJSONArray("rows").length());
    }

    @Test
    public void sqlExecuteScriptSkipsTransactionStatements() throws Exception {
        // BEGIN TRANSACTION and lowercase commit are dropped, and the semicolons inside the
        // comments and the 'a;b' literal do not split, which leaves 3 statements.
        String script = "BEGIN TRANSACTION;\n-- two rows; one with a ; inside\nCREATE TABLE t(x);\n"
                + "INSERT INTO t VALUES (1); /* ; */ INSERT INTO t VALUES ('a;b');\ncommit;";
        assertEquals("脚本执行完成，共 3 条语句", ok("sql_execute", "{sql:\"" + script.replace("\n", "\\n") + "\"}").getString("text"));
        assertEquals("[[1], [a;b]]", rows("SELECT x FROM t"));
        assertEquals("[[\"3\"]]", ok("sql_execute", "{sql:'SELECT count(*) FROM people'}").getJSONArray("rows").toString());
    }

    @Test
    public void failingScriptRollsBackWhole() throws Exception {
        // The DELETE ran before the failing INSERT, but the row count stays 3, so the whole script
        // is rolled back.
        assertTrue(err("sql_execute", "{sql:'DELETE FROM people; INSERT INTO nope VALUES (1)'}").contains("no such table: nope"));
        assertEquals("[[3]]", rows("SELECT count(*) FROM people"));
    }

    @Test
    public void splitRules() {
        // The empty statement between ;; is dropped, and semicolons inside '', "", [], backquotes
        // and both comment styles do not end a statement.
        assertEquals(Arrays.asList("SELECT 'a;''b'", "SELECT \"c;\", [d;e], `f;`", "SELECT 1"),
                SqlSplitter.split("SELECT 'a;''b';; SELECT \"c;\", [d;e], `f;` -- x;y\n;/* ;\n */ SELECT 1"));
        // Inside a trigger, the BEGIN ... END body with its inner semicolons, including the one
        // after CASE ... END, stays a single statement.
        String trigger = "CREATE TRIGGER tr AFTER INSERT ON t BEGIN UPDATE t SET x = CASE WHEN x THEN 1 END; DELETE FROM t; END";
        assertEquals(Arrays.asList(trigger, "SELECT 2"), SqlSplitter.split(trigger + ";\nSELECT 2;"));
    }

    @Test
    public void onlyTransactionStatementsRunNothing() {
        // No database is open, yet the call returns 0 without failing, because every statement is
        // a transaction statement and none is run.
        DatabaseHolder.close();
        assertEquals(0, McpToolSupport.executeNonTransactionSql(Arrays.asList(" begin immediate ", "END TRANSACTION", "ROLLBACK")));
    }
}
