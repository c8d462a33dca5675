/*
 * Static helpers shared by the database tools. They hold the application Context, build JSON
 * Schema fragments for tool parameters, and validate arguments, reporting problems through
 * Failures. They open databases through DatabaseHolder and turn query results into JSON and text.
 * Methods that touch the current database call requireOpenDatabase first, so they fail before any
 * SQL runs when DatabaseHolder.dao is closed. The two lazy fields are set up once in the static
 * block, each with its own ObjectFactory mode byte.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class McpToolSupport {

    /**
     * Nothing here assigns this field. It must be set before getAppContext is called, or that call
     * fails.
     */
    public static Context appContext;

    static {
        // The block comes before the field declarations, which is legal because it only assigns
        // the final fields and never reads them.
        byte modeAll = 1;
        tools = new LazyValue(new ObjectFactory(modeAll));
        byte modePageChooser = 2;
        pageNames = new LazyValue(new ObjectFactory(modePageChooser));
    }

    public static final LazyValue tools;
    public static final LazyValue pageNames;
    // helpers the tools call

    public static List jsonArrayToStringList(JSONArray arr) {
        // Delegates to jsonToStringList, so entries come from optString, JSON nulls become Java
        // null, and a null array throws NullPointerException at arr.length().
        return jsonToStringList(arr);
    }

    public static int executeNonTransactionSql(List statements) {
        // The copy gives the argument the static type ArrayList. Overload resolution then picks
        // the ArrayList overload below instead of recursing into this method.
        return executeNonTransactionSql(new ArrayList(statements));
    }

    /**
     * A null array gives the shared EmptyList.empty list, not a new one. JSON nulls become Java
     * null rather than JSONObject.NULL.
     */
    public static List toList(JSONArray arr) {
        if (arr == null) {
            return EmptyList.empty;
        }
        // Presized to the array length because exactly one entry is added per index.
        List out = new ArrayList(arr.length());
        for (int i = 0; i < arr.length(); i++) {
            out.add(arr.isNull(i) ? null : arr.opt(i));
        }
        return out;
    }

    public static Context getAppContext() {
        // Read once into a local so the null check and the return see the same value.
        Context ctx = appContext;
        if (ctx != null) {
            return ctx;
        }
        Failures.failState("MCP \u5de5\u5177\u5c1a\u672a\u521d\u59cb\u5316");
        // This return is reached only if Failures.failState returns normally.
        return null;
    }

    /* ---- schema 构造辅助 ---- */

    public static JSONObject stringEnumSchema(String description, List values) throws JSONException {
        // The enum key is added only when values is non-null. An empty list still produces an
        // empty enum array.
        JSONObject json = new JSONObject().put("type", "string").put("description", description);
        if (values != null) {
            json.put("enum", new JSONArray(values));
        }
        return json;
    }

    public static JSONObject integerSchema(String description) throws JSONException {
        return new JSONObject().put("type", "integer").put("description", description);
    }

    public static JSONObject booleanSchema(String description, Boolean defaultValue) throws JSONException {
        JSONObject json = new JSONObject().put("type", "boolean").put("description", description);
        // A null default leaves the default key out entirely instead of writing false.
        if (defaultValue != null) {
            json.put("default", defaultValue.booleanValue());
        }
        return json;
    }

    public static JSONObject arraySchema(String description) throws JSONException {
        // Item type is fixed to string, matching jsonToStringList on the reading side.
        JSONObject json = new JSONObject().put("type", "array").put("description", description)
                .put("items", new JSONObject().put("type", "string"));
        return json;
    }

    public static JSONObject objectSchema(ParsedTable[] props, List required) throws JSONException {
        JSONObject properties = new JSONObject();
        // Each ParsedTable supplies the property name in left, cast to String, and the schema in
        // right. A repeated name replaces the earlier entry.
        for (ParsedTable prop : props) {
            properties.put((String) prop.left, prop.right);
        }
        JSONObject json = new JSONObject().put("type", "object").put("properties", properties)
                .put("required", new JSONArray(required));
        return json;
    }

    // ---------------- 公共辅助 ----------------

    public static String getRequiredString(JSONObject args, String name) {
        // A missing key falls back to an empty string, which then fails the blank check like an
        // empty value. A value that passes is returned untrimmed.
        String value = args.optString(name, "");
        if (StringUtils.isBlank(value)) {
            Failures.failArgument("\u7f3a\u5c11\u53c2\u6570 ".concat(name));
            return null;
        }
        return value;
    }

    public static String requireTableName(String raw) {
        // Null input is treated as empty. The trimmed text is what gets returned, so "  users "
        // yields "users".
        String t = raw != null ? StringUtils.trim(raw).toString() : null;
        if (t == null) {
            t = "";
        }
        if (t.length() == 0) {
            Failures.failArgument("\u7f3a\u5c11\u53c2\u6570 table");
            return null;
        }
        return t;
    }

    public static void requireOpenDatabase() {
        if (DatabaseHolder.dao.isOpen()) {
            return;
        }
        Failures.failState("\u5f53\u524d\u6ca1\u6709\u6253\u5f00\u7684\u6570\u636e\u5e93\uff0c\u8bf7\u5148\u8c03\u7528 db_open \u6216 db_create");
    }

    /**
     * 打开一个文件数据库，并用 [DatabaseHolder.open] 记录。
     */
    public static void openFileDatabase(File file, boolean readOnly) {
        // Checked before the DbFile is built, so a missing path fails with its absolute path in
        // the message and nothing is opened.
        if (!file.exists()) {
            throw new IllegalArgumentException("\u6587\u4ef6\u4e0d\u5b58\u5728\uff1a" + file.getAbsolutePath());
        }

        // The id is "mcp:" followed by the absolute path, so opening the same file again produces
        // the same id.
        DbFile db = new DbFile(
                "mcp:" + file.getAbsolutePath(),
                Objects.requireNonNull(file.getName()),
                Objects.requireNonNull(file.getAbsolutePath()),
                readOnly,
                file.length(),
                4);

        // An open failure is thrown here, so recent-database registration runs only after a
        // successful open.
        ArrayUtils.throwIfFailure(DatabaseHolder.open(db));

        // 注册失败时忽略
        try {
            // Swallowing covers the failure getAppContext raises when appContext is null, so a
            // missing context never blocks opening.
            RecentDatabases.register(getAppContext(), db);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 把当前库的状态序列化为 JSON 对象。
     */
    public static JSONObject dbStatus() throws IOException, JSONException {
        DbFile dbFile = DatabaseHolder.getCurrentFile();
        DatabaseDao dao = DatabaseHolder.dao;

        // open is always written. The file fields appear only when DatabaseHolder has a current
        // file.
        JSONObject json = new JSONObject().put("open", dao.isOpen());
        if (dbFile != null) {
            File f = new File(dbFile.path);
            json.put("name", dbFile.name);
            json.put("path", dbFile.path);
            json.put("read_only", dbFile.readOnly);
            // A file that no longer exists on disk reports size 0 instead of failing.
            json.put("size_bytes", f.exists() ? f.length() : 0L);
            Object obj = dbFile.uri;
            // A null uri is stored as JSONObject.NULL so the source_uri key is still present.
            json.put("source_uri", obj == null ? JSONObject.NULL : obj);
        }
        if (dao.isOpen()) {
            json.put("tables", dao.tables().size());
            ArrayList views;
            // Each listObjects call holds the dao's monitor only for that single call.
            synchronized (dao) {
                views = dao.listObjects("view");
            }
            json.put("views", views.size());
            ArrayList indexes;
            synchronized (dao) {
                indexes = dao.listObjects("index");
            }
            json.put("indexes", indexes.size());
            ArrayList triggers;
            synchronized (dao) {
                triggers = dao.listObjects("trigger");
            }
            json.put("triggers", triggers.size());
            try {
                List journal = (List) CollectionUtils.firstOrNull(
                        dao.query("PRAGMA journal_mode", EmptyList.empty)
                                .rows);
                json.put("journal_mode",
                        journal != null ? (String) CollectionUtils.firstOrNull(journal) : null);
            } catch (Throwable ignore) {
            }
            try {
                List pageSize = (List) CollectionUtils.firstOrNull(
                        dao.query("PRAGMA page_size", EmptyList.empty)
                                .rows);
                json.put("page_size",
                        pageSize != null ? (String) CollectionUtils.firstOrNull(pageSize) : null);
            } catch (Throwable ignore) {
            }
            try {
                List encoding = (List) CollectionUtils.firstOrNull(
                        dao.query("PRAGMA encoding", EmptyList.empty)
                                .rows);
                json.put("encoding",
                        encoding != null ? (String) CollectionUtils.firstOrNull(encoding) : null);
            } catch (Throwable ignore) {
            }
        }
        return json;
    }

    // ---------------- 参数提取辅助 ----------------

    public static List jsonToStringList(JSONArray arr) {
        List out = new ArrayList(arr.length());
        for (int i = 0; i < arr.length(); i++) {
            // optString turns non-string elements into their string form; JSON nulls become Java
            // null.
            out.add(arr.isNull(i) ? null : arr.optString(i));
        }
        return out;
    }

    public static String quoteIdentifier(String id) {
        // Wraps the name in double quotes and doubles any embedded quote, so my"tab becomes
        // "my""tab".
        return StringFormat.join3(
                "\"",
                SqlQuoting.replace(id, "\"", "\"\""),
                "\"");
    }

    /**
     * 把 JSONObject 转成 Map<String, Any?>，JSON null → null。
     */
    public static LinkedHashMap jsonToMap(JSONObject obj) throws JSONException {
        // LinkedHashMap keeps keys in the order obj.keys() returns them.
        LinkedHashMap map = new LinkedHashMap();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, obj.isNull(key) ? null : obj.get(key));
        }
        return map;
    }

    /**
     * 把多行多列结果转成 JSON：{ columns, rows, row_count, elapsed_ms }。
     */
    public static JSONObject queryResultToJson(QueryResult result) throws JSONException {
        JSONArray columns = new JSONArray();
        Iterable columnsList = result.columns;
        ArrayList rows = result.rows;

        for (Object column : columnsList) {
            // Column names must be Strings, and each row must be a List of Strings, or the casts
            // fail.
            columns.put((String) column);
        }

        JSONArray rowsArr = new JSONArray();
        for (Object row : rows) {
            JSONArray rowArr = new JSONArray();
            for (String value : (List<String>) row) {
                // A null cell is stored as JSONObject.NULL so the row keeps its length instead of
                // dropping that position.
                rowArr.put(value != null ? value : JSONObject.NULL);
            }
            rowsArr.put(rowArr);
        }

        JSONObject json = new JSONObject().put("columns", columns).put("rows", rowsArr)
                .put("row_count", rows.size())
                .put("elapsed_ms", result.elapsedMs);
        return json;
    }

    /**
     * 把 [QueryResult] 结果格式化为文本（JSON 超过 120000 字符时截断）。
     *
     * @param title 头部标题
     */
    public static ToolResult formatQueryResult(String title, QueryResult result) throws JSONException {
        JSONObject json = queryResultToJson(result);
        // Pretty-printed with two-space indentation. Only this text is truncated; the JSON object
        // passed to ToolResult keeps every row.
        String text = json.toString(2);
        if (text.length() > 120000) {
            // Text longer than 120000 characters is cut to exactly 120000 and a notice is
            // appended.
            text = StringUtils.take(text, 120000).concat("\n\u2026\uff08\u7ed3\u679c\u8fc7\u957f\u5df2\u622a\u65ad\uff0c\u53ef\u51cf\u5c11 limit \u6216\u6539\u7528\u5bfc\u51fa\u5de5\u5177\uff09");
        }
        // The title line reports the full row count, even when the text below it was truncated.
        String summary = new StringBuilder(title).append("\uff1a").append(result.rows.size())
                .append(" \u884c\n").append(text)
                .toString();
        return new ToolResult(summary, json, false, 4);
    }

    /**
     * 把 rows 写入 table；createTable 为 true 时先按 TEXT 列重建该表。
     */
    public static int importRows(String table, List columns, List rows, boolean createTable) {
        requireOpenDatabase();
        DatabaseDao db = DatabaseHolder.dao;
        if (createTable) {
            // An existing table is dropped only when createSql finds it, so a first import does
            // not try to drop a missing table.
            if (db.createSql(table) != null) db.dropTable(table);
            ArrayList defs = new ArrayList(CollectionSizes.sizeHint(columns));
            for (Object col : columns) {
                // Every column is declared TEXT, whatever the incoming values look like.
                defs.add(new ColumnDef((String) col, "TEXT", false, null, 28));
            }
            db.createTable(table, defs);
        }
        // ImportRowsBlock counts rows into this IntRef while the transaction runs; the count is
        // read after runInTransaction returns.
        IntRef inserted = new IntRef();
        db.runInTransaction(new ImportRowsBlock(rows, columns, table, inserted));
        return inserted.count;
    }

    /**
     * 用主库和比较库执行 [body]，结束后关闭本方法自己打开的句柄。
     *
     * @param compareDbPathOrUri 比较侧数据库。为空或等于主库时复用主库。
     */
    public static Object runWithDatabases(String mainDbPathOrUri, String compareDbPathOrUri, Invokable body) {
        // Only handles this method opens are closed. DatabaseHolder.dao is never closed here.
        DatabaseDao main;
        DatabaseDao compare;
        DatabaseDao mainOwned = null;
        DatabaseDao compareOwned = null;
        try {
            // A blank main path means the current database, which must already be open.
            if (StringUtils.isBlank(mainDbPathOrUri)) {
                requireOpenDatabase();
                main = DatabaseHolder.dao;
            } else {
                DatabaseDao mainDao = new DatabaseDao();
                // Both explicitly named databases are opened with the same true flag.
                ArrayUtils.throwIfFailure(mainDao.open(mainDbPathOrUri, true));
                main = mainDao;
                mainOwned = mainDao;
            }
            // Comparing the raw strings means the same file given in two different spellings is
            // opened twice.
            if (StringUtils.isBlank(compareDbPathOrUri) || compareDbPathOrUri.equals(mainDbPathOrUri)) {
                compare = main;
            } else {
                DatabaseDao compareDao = new DatabaseDao();
                ArrayUtils.throwIfFailure(compareDao.open(compareDbPathOrUri, true));
                compare = compareDao;
                compareOwned = compareDao;
            }
            // Whatever the body returns is passed back unchanged. A failure in the body or in
            // opening compare still reaches the finally block.
            return body.apply(main, compare);
        } finally {
            if (mainOwned != null) {
                mainOwned.close();
            }
            if (compareOwned != null) {
                compareOwned.close();
            }
        }
    }

    /**
     * 跳过事务控制语句（BEGIN / COMMIT / ROLLBACK 等），在当前库执行其余 SQL。
     */
    public static int executeNonTransactionSql(ArrayList statements) {
        // Statements are skipped only on an exact match after trimming and upper-casing. For
        // example " commit " is skipped, but "COMMIT;" and "ROLLBACK TRANSACTION" are kept.
        Set transactionStatements = SetUtils.setOf(new String[]{"BEGIN", "BEGIN TRANSACTION", "BEGIN DEFERRED",
                "BEGIN IMMEDIATE", "BEGIN EXCLUSIVE", "COMMIT", "END", "END TRANSACTION", "ROLLBACK"});
        ArrayList remaining = new ArrayList();
        for (Object statement : statements) {
            String normalized = StringUtils.trim((String) statement).toString().toUpperCase(Locale.ROOT);
            if (!transactionStatements.contains(normalized)) {
                remaining.add(statement);
            }
        }
        // When every statement was a transaction statement, the method returns 0 without requiring
        // an open database.
        if (remaining.isEmpty()) {
            return 0;
        }
        requireOpenDatabase();
        return DatabaseHolder.dao.executeAll(remaining);
    }
}
