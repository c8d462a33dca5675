/*
 * Drives MainActivity under Robolectric through its visible UI. Each test clicks buttons by label,
 * types into fields found by their hint, lets the main looper run, and then checks the text the
 * current UiHost shows. Databases are real SQLite files in a temporary folder or external storage,
 * opened through the UI or straight through DatabaseHolder. DatabaseHolder is static state shared
 * by all tests, so every test starts by closing it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dbstudio.app.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The database, detail, data, compare and SQL screens, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Activity activity;

    /**
     * DatabaseHolder and the notice in LayoutDefaults are static, so they are reset here so that
     * one test's open database or message does not show up in the next.
     */
    @Before
    public void start() {
        DatabaseHolder.close();
        LayoutDefaults.notice.setValue(null);
        // setup() takes the activity through its start-up lifecycle, and the idle that follows
        // runs whatever start-up posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Robolectric's paused main looper holds posted work until it is idled, so every UI action is
     * followed by this call and the assertions see the updated screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UiHost host() {
        return UiHost.current;
    }

    private static void click(String label) {
        // When the label is missing, the failure message carries the whole screen text, which
        // shows what was on screen instead.
        assertTrue(label + "\n" + host().dumpText(), host().click(label));
        idle();
    }

    private static boolean shows(String text) {
        return host().dumpText().contains(text);
    }

    /** Types into the n-th field whose hint is hint. */
    private static void type(String hint, int n, String text) {
        // Fields are collected depth-first from the root, so n counts matches from the top of the
        // view tree; an n past the last match throws IndexOutOfBoundsException.
        List<EditText> found = new ArrayList<>();
        collect(host().root, hint, found);
        found.get(n).setText(text);
        idle();
    }

    private static void collect(View v, String hint, List<EditText> out) {
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), hint, out);
    }

    private File db(File dir, String name, String... sql) {
        File f = new File(dir, name);
        SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(f, null);
        for (String s : sql) d.execSQL(s);
        d.close();
        return f;
    }

    private void open(String... sql) throws Exception {
        // Skips the file-picking UI and hands the file to DatabaseHolder directly; a call with no
        // statements gives an empty database.
        DatabaseHolder.openFile(activity, db(tmp.getRoot(), "t.db", sql), false);
        idle();
    }

    @Test
    public void picksAFileAndWritesItBack() throws Exception {
        File src = db(tmp.getRoot(), "src.db", "CREATE TABLE picked(x)");
        Uri uri = Uri.parse("content://docs/src.db");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The same content URI serves the source bytes for reading and captures into out whatever
        // the app writes back.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(src));
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, out);
        assertNull(host().findText("写回原件"));
        click("打开文件");
        // The open button must have started an ACTION_OPEN_DOCUMENT request, and its result is
        // then delivered with the URI as data.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        assertNotNull(host().findText("picked"));
        assertEquals(uri.toString(), DatabaseHolder.getCurrentFile().uri);
        click("写回原件");
        assertTrue(shows("已写回原件："));
        // The whole file was written back, so the written byte count equals the source file's
        // size.
        assertEquals(src.length(), out.size());
    }

    @Test
    public void opensAFileFromStorage() {
        // Puts the file at sub/b.sqlite, so the browser has to enter the folder, which is listed
        // with a trailing slash, before the file is offered.
        File dir = new File(Environment.getExternalStorageDirectory(), "sub");
        dir.mkdirs();
        db(dir, "b.sqlite", "CREATE TABLE bt(x)");
        click("浏览存储");
        click("sub/");
        click("b.sqlite");
        assertTrue(shows("已打开数据库 b.sqlite"));
        assertNotNull(host().findText("bt"));
    }

    @Test
    public void createsADatabaseAndReopensItFromTheRecentList() {
        click("新建数据库");
        click("创建");
        assertTrue(shows("数据库名称不能为空"));
        type("数据库名称", 0, "shop");
        click("创建");
        // New databases go under files/dbs/ in the app's files directory, with .db appended to the
        // name.
        assertTrue(DatabaseHolder.getCurrentFile().path.endsWith("files/dbs/shop.db"));
        click("关闭");
        assertTrue(shows("尚未打开数据库"));
        assertTrue(shows("最近打开"));
        click("shop.db");
        assertNotNull(DatabaseHolder.getCurrentFile());
        click("新建数据库");
        type("数据库名称", 0, "other");
        click("创建");
        // Deleting the file behind a recent entry makes the next tap report it as missing.
        new File(activity.getFilesDir(), "dbs/shop.db").delete();
        click("shop.db");
        assertTrue(shows("文件不存在："));
        assertTrue(DatabaseHolder.dao.isOpen() && DatabaseHolder.getCurrentFile().name.equals("other.db")); // a failed open leaves the current one
    }

    @Test
    public void createsATableAndWorksOnItsDetail() throws Exception {
        open();
        // The column rows are filled before the table name, so the first create attempt fails on
        // the missing name.
        click("新建表");
        type("列名", 0, "id");
        click("+ 添加列");
        type("列名", 1, "name");
        click("创建");
        assertTrue(shows("表名不能为空"));
        type("表名", 0, "items");
        type("类型", 0, "INTEGER");
        click("创建");
        click("items");
        // The detail header counts the columns: 2 here, and 3 after one is added below.
        assertTrue(shows("列（2）"));
        click("更多");
        click("添加列");
        type("列名", 0, "price");
        click("添加");
        assertTrue(shows("列（3）"));
        click("更多");
        click("重命名表");
        type("新表名", 0, "goods");
        click("确定");
        assertTrue(shows("已将表 items 重命名为 goods"));
        click("SQL");
        type("SQL", 0, "INSERT INTO goods VALUES (1, 'apple', 3), (2, 'pear', 4)");
        click("执行");
        assertTrue(shows("执行成功，受影响行数：2"));
        click("数据库");
        click("goods");
        assertTrue(shows("数据预览（前 50 行）"));
        assertNotNull(host().findText("apple"));
        click("更多");
        click("删除表");
        click("删除");
        assertTrue(shows("已删除表 goods"));
        assertNull(host().findText("goods"));
    }

    @Test
    public void pagesThroughRows() throws Exception {
        StringBuilder values = new StringBuilder("INSERT INTO p VALUES ('r1')");
        for (int i = 2; i <= 25; i++) values.append(",('r").append(i).append("')");
        open("CREATE TABLE p(n TEXT)", values.toString());
        // At 10 rows a page, 25 rows make 3 pages (r1 to r10, r11 to r20, r21 to r25), which the
        // checks on r10, r11, r20 and r25 pin down.
        Prefs.setPageSize(activity, 10);
        click("数据");
        assertTrue(shows("第 1 / 3 页 · 共 25 行"));
        assertNotNull(host().findText("r10"));
        assertNull(host().findText("r11"));
        click("下一页");
        click("下一页");
        assertTrue(shows("第 3 / 3 页"));
        assertNotNull(host().findText("r25"));
        assertNull(host().findText("r20"));
    }

    @Test
    public void comparesTwoTables() throws Exception {
        // Tables a and b share ids 1 and 2; b has an extra age column, and row 2 differs in name
        // (y against z).
        open("CREATE TABLE a(id INTEGER, name TEXT)", "INSERT INTO a VALUES (1,'x'),(2,'y')",
                "CREATE TABLE b(id INTEGER, name TEXT, age INTEGER)", "INSERT INTO b(id, name) VALUES (1,'x'),(2,'z')");
        click("对比");
        click("左侧表");
        click("a");
        click("右侧表");
        click("b");
        // Rows are matched on id, so id 1 counts as the same and id 2 as changed, rather than as a
        // deletion plus an addition.
        type("键列（可选）", 0, "id");
        click("开始对比");
        assertTrue(shows("新增 1 · 删除 0 · 变更 0"));
        assertTrue(shows("+ age"));
        assertTrue(shows("数据对比：新增 0，删除 0，变更 1，相同 1"));
        assertTrue(shows("~ id = 2"));
    }

    @Test
    public void showsSqlErrorsAndMcpChanges() throws Exception {
        open();
        click("SQL");
        type("SQL", 0, "SELEC 1");
        click("执行");
        assertTrue(shows("syntax error"));
        click("数据库");
        // A tools/call is sent straight to the dispatcher, as an MCP client's request would
        // arrive, and after idling the database screen lists the new table without any click.
        JsonRpcDispatcher.dispatch("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/call\",\"params\":{\"name\":\"sql_execute\","
                + "\"arguments\":{\"sql\":\"CREATE TABLE via_mcp(x)\"}}}");
        idle();
        assertNotNull(host().findText("via_mcp"));
    }
}
