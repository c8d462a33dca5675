/*
 * Wraps a single SQLiteDatabase handle that open replaces and close clears; other public methods
 * reach it through getDatabase, which calls failState when none is open. Reads go through query,
 * which binds arguments with their types and turns each cell into a string or null; schema
 * listings, row counts and change counts are all built on it. Writes compile SQL from quoted
 * identifiers and bound values, and runInTransaction groups several calls into one commit. Most
 * methods are synchronized on the instance, so one thread uses the handle at a time, while the
 * same thread may re-enter, as executeAll does from inside its transaction block.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One SQLite connection (android.database.sqlite). Values are bound by type: null, integer and
 * boolean, real, byte[] and text. Rows come back as lists of strings.
 */
public class DatabaseDao {
    /**
     * Picks out row-producing statements by their first keyword, ignoring case; the word boundary
     * keeps a word such as "selection" from matching. A statement that starts with a comment or a
     * parenthesis does not match.
     */
    private static final Pattern QUERY = Pattern.compile("^(select|pragma|with|explain|values)\\b", Pattern.CASE_INSENSITIVE);
    /**
     * Null until open succeeds and again after close; it is swapped only after a new file passes
     * the probe.
     */
    private SQLiteDatabase db;

    /** Opens a path (or a file: / content: URI, copied to the cache first); gives UnitValue or a FailedResult. */
    public synchronized Object open(String pathOrUri, boolean readOnly) {
        try {
            String p = pathOrUri;
            // file: URIs are reduced to their path; content: URIs are copied into the app cache
            // and that copy is opened, so writes made through this class land in the copy.
            if (p.startsWith("file:")) {
                p = Uri.parse(p).getPath();
            } else if (p.startsWith("content:")) {
                p = copyToCache(McpToolSupport.getAppContext(), Uri.parse(p)).getAbsolutePath();
            }
            // Applies to plain paths and copies alike: a missing path or a directory fails before
            // SQLite is called.
            if (!new File(p).isFile()) {
                throw new IllegalArgumentException("文件不存在：" + p);
            }
            // NO_LOCALIZED_COLLATORS: the file is not given an android_metadata table; the no-op error
            // handler keeps a file that is not a database (the default handler deletes it)
            SQLiteDatabase d = SQLiteDatabase.openDatabase(p, null,
                    (readOnly ? SQLiteDatabase.OPEN_READONLY : SQLiteDatabase.OPEN_READWRITE) | SQLiteDatabase.NO_LOCALIZED_COLLATORS, broken -> { });
            try {
                // fails early on a file that is not a database
                android.database.Cursor probe = d.rawQuery("SELECT count(*) FROM sqlite_master", null);
                // getCount makes the cursor run the query, so a file that is not a database throws
                // here rather than on a later call.
                probe.getCount();
                probe.close();
            } catch (RuntimeException e) {
                // The new handle is closed before rethrowing so it is not left open; the outer
                // catch turns the error into a FailedResult.
                d.close();
                throw e;
            }
            close(); // only once the new file opened: a failure leaves the current database open
            db = d;
            return UnitValue.INSTANCE;
        } catch (Throwable t) {
            return new FailedResult(t);
        }
    }

    public static File copyToCache(Context context, Uri uri) throws java.io.IOException {
        // The cache name comes from the URI string's hash code, so reopening the same URI
        // overwrites the same file; a hash of 255 gives uri_ff.db, and two URIs with equal hashes
        // share one file.
        File out = new File(context.getCacheDir(), "uri_" + Integer.toHexString(uri.toString().hashCode()) + ".db");
        try (InputStream in = context.getContentResolver().openInputStream(uri); FileOutputStream o = new FileOutputStream(out)) {
            // The output stream is opened right after the input, so the cache file already exists,
            // empty, when a null input stream raises the IOException.
            if (in == null) throw new java.io.IOException("无法读取：" + uri);
            FileUtils.copy(in, o);
        }
        return out;
    }

    public synchronized boolean isOpen() {
        // Also false when the handle exists but has been closed without going through close().
        return db != null && db.isOpen();
    }

    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (!isOpen()) {
            Failures.failState("当前没有打开的数据库");
        }
        return db;
    }

    // ---- queries ----

    public synchronized QueryResult query(String sql, List args) {
        long start = System.nanoTime();
        // A null list binds nothing; the array is captured by the cursor factory below.
        final Object[] binds = args == null ? new Object[0] : args.toArray();
        // Binding in the factory, which gets the compiled query before the cursor runs it, lets
        // bind keep each value's type instead of passing everything as strings through rawQuery's
        // selectionArgs.
        android.database.Cursor c = getDatabase().rawQueryWithFactory((d, driver, table, q) -> {
            bind(q, binds, 0);
            return new SQLiteCursor(driver, table, q);
        }, sql, null, null);
        try {
            List columns = new ArrayList(Arrays.asList(c.getColumnNames()));
            ArrayList rows = new ArrayList();
            while (c.moveToNext()) {
                ArrayList row = new ArrayList(columns.size());
                for (int i = 0; i < columns.size(); i++) {
                    row.add(cell(c, i));
                }
                rows.add(row);
            }
            // The time is in whole milliseconds and covers compiling, running and copying every
            // row.
            return new QueryResult(columns, rows, (System.nanoTime() - start) / 1000000L);
        } finally {
            // The cursor is closed even when reading a row throws.
            c.close();
        }
    }

    private static String cell(android.database.Cursor c, int i) {
        // SQL NULL stays Java null, blobs become an X'..' hex literal, and integers and text come
        // from getString.
        switch (c.getType(i)) {
            case android.database.Cursor.FIELD_TYPE_NULL:
                return null;
            case android.database.Cursor.FIELD_TYPE_BLOB:
                StringBuilder sb = new StringBuilder("X'");
                // Masking with 0xff keeps each byte to two digits: bytes 1 and -85 give X'01AB'
                // rather than a sign-extended value.
                for (byte b : c.getBlob(i)) sb.append(String.format(Locale.ROOT, "%02X", b & 0xff));
                return sb.append('\'').toString();
            case android.database.Cursor.FIELD_TYPE_FLOAT:
                // all digits (the cursor's own text of a REAL keeps six)
                return String.valueOf(c.getDouble(i));
            default:
                return c.getString(i);
        }
    }

    private static void bind(SQLiteProgram p, Object[] values, int offset) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            // SQLite parameters start at 1, and offset shifts them so update can bind its SET
            // values first and its WHERE arguments after them.
            int index = offset + i + 1;
            // JSONObject.NULL counts as null so values parsed from JSON bind as SQL NULL; Booleans
            // bind as 1 or 0, whole-number boxes as integers, other Numbers as reals, byte[] as a
            // blob, and anything else as its toString text.
            if (v == null || v == org.json.JSONObject.NULL) p.bindNull(index);
            else if (v instanceof Boolean) p.bindLong(index, ((Boolean) v) ? 1 : 0);
            else if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) p.bindLong(index, ((Number) v).longValue());
            else if (v instanceof Number) p.bindDouble(index, ((Number) v).doubleValue());
            else if (v instanceof byte[]) p.bindBlob(index, (byte[]) v);
            else p.bindString(index, v.toString());
        }
    }

    /**
     * Reads the first column of the first row as a long; no rows or a NULL cell gives 0.
     */
    private long single(String sql, Object... args) {
        List row = (List) CollectionUtils.firstOrNull(query(sql, Arrays.asList(args)).rows);
        String v = row == null ? null : (String) row.get(0);
        // A first cell that is not an integer makes parseLong throw.
        return v == null ? 0L : Long.parseLong(v);
    }

    // ---- statements ----

    /** Runs one statement; gives the rows it inserted, updated or deleted (0 for other statements). */
    public synchronized long executeUpdate(String sql) {
        return executeUpdate(sql, EmptyList.empty);
    }

    /** The same, its ? filled from args. */
    public synchronized long executeUpdate(String sql, List args) {
        SQLiteDatabase d = getDatabase();
        // total_changes() counts the rows changed on this connection since it opened, so the
        // difference around execSQL is what this statement changed: 40 before and 43 after gives
        // 3, and statements that change no rows give 0.
        long before = single("SELECT total_changes()");
        // args must not be null; its values fill the ? placeholders in order.
        d.execSQL(sql, args.toArray());
        return single("SELECT total_changes()") - before;
    }

    /** Runs the statements in one transaction (queries among them run and are dropped); gives how many ran. */
    public synchronized int executeAll(List statements) {
        runInTransaction(dao -> {
            for (Object s : statements) {
                String sql = (String) s;
                // Query statements go through query, which reads and discards their rows, since
                // execSQL is meant for statements that return none; trimming lets leading
                // whitespace still match.
                if (QUERY.matcher(sql.trim()).find()) query(sql, EmptyList.empty);
                else getDatabase().execSQL(sql);
            }
            return null;
        });
        // The count is the list size, reached only after the transaction committed; any failing
        // statement throws and rolls back all of them.
        return statements.size();
    }

    /** Runs block.invoke(this) in a transaction: committed when it returns, rolled back when it throws. */
    public synchronized Object runInTransaction(Function1 block) {
        SQLiteDatabase d = getDatabase();
        d.beginTransaction();
        try {
            Object result = block.invoke(this);
            // Marked successful only after the block returns, so an exception skips this line,
            // endTransaction rolls back, and the exception still reaches the caller.
            d.setTransactionSuccessful();
            return result;
        } finally {
            d.endTransaction();
        }
    }

    /** The block (InsertCallback) inserts the rows and gives their row ids; all in one transaction. */
    public Object insertRows(Function1 block) {
        // Not synchronized itself, but the call it forwards to is.
        return runInTransaction(block);
    }

    /** INSERT of one row; gives its rowid. */
    public synchronized long insert(String table, List columns, List values) {
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(McpToolSupport.quoteIdentifier(table));
        // An empty column list inserts a row made of each column's default.
        if (columns.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            sql.append(" (");
            for (int i = 0; i < columns.size(); i++) sql.append(i > 0 ? ", " : "").append(McpToolSupport.quoteIdentifier((String) columns.get(i)));
            sql.append(") VALUES (");
            // Columns a and b give INSERT INTO t (a, b) VALUES (?, ?), with each name passed
            // through quoteIdentifier.
            for (int i = 0; i < columns.size(); i++) sql.append(i > 0 ? ", ?" : "?");
            sql.append(')');
        }
        Object[] binds = new Object[columns.size()];
        // values shorter than columns are padded with null; extra values are ignored.
        for (int i = 0; i < binds.length; i++) binds[i] = i < values.size() ? values.get(i) : null;
        try (SQLiteStatement st = getDatabase().compileStatement(sql.toString())) {
            bind(st, binds, 0);
            return st.executeInsert();
        }
    }

    public long insert(String table, Map values) {
        // A map's keySet and values iterate in the same order, so each name lines up with its
        // value.
        return insert(table, new ArrayList(values.keySet()), new ArrayList(values.values()));
    }

    /** UPDATE table SET values WHERE where (as written, its ? filled from whereArgs); gives the rows updated. */
    public synchronized int update(String table, Map values, String where, List whereArgs) {
        // An empty map is refused before any SQL is built, because SET needs at least one column.
        if (values.isEmpty()) Failures.failArgument("values 不能为空");
        StringBuilder sql = new StringBuilder("UPDATE ").append(McpToolSupport.quoteIdentifier(table)).append(" SET ");
        int i = 0;
        for (Object k : values.keySet()) sql.append(i++ > 0 ? ", " : "").append(McpToolSupport.quoteIdentifier((String) k)).append(" = ?");
        // where is appended unchanged, so its own ? placeholders are numbered after the SET
        // placeholders.
        sql.append(" WHERE ").append(where);
        try (SQLiteStatement st = getDatabase().compileStatement(sql.toString())) {
            // Two values and one where argument bind at positions 1, 2 and 3.
            bind(st, values.values().toArray(), 0);
            bind(st, whereArgs.toArray(), values.size());
            return st.executeUpdateDelete();
        }
    }

    public synchronized int delete(String table, String where, List whereArgs) {
        // Here the where arguments are numbered from 1, as there is no SET part.
        String sql = "DELETE FROM " + McpToolSupport.quoteIdentifier(table) + " WHERE " + where;
        try (SQLiteStatement st = getDatabase().compileStatement(sql)) {
            bind(st, whereArgs.toArray(), 0);
            return st.executeUpdateDelete();
        }
    }

    // ---- schema ----

    /** sqlite_master entries of one type (table, view, index, trigger), internal ones (sqlite_*, android_metadata) left out. */
    public synchronized ArrayList listObjects(String type) {
        // ESCAPE makes the underscore literal, so only names starting with sqlite_ are hidden;
        // without it, _ would match any character and also hide a name such as sqliteX.
        return objects("SELECT type, name, tbl_name, sql FROM sqlite_master WHERE type = ? AND name NOT LIKE 'sqlite\\_%' ESCAPE '\\' AND name <> 'android_metadata' ORDER BY name",
                Arrays.asList(type));
    }

    /**
     * type is passed on unchanged, so the caller supplies "index" itself.
     */
    public ArrayList listIndexes(String type) {
        return listObjects(type);
    }

    /** Every sqlite_master entry. */
    public synchronized ArrayList schemaObjects() {
        return objects("SELECT type, name, tbl_name, sql FROM sqlite_master WHERE name NOT LIKE 'sqlite\\_%' ESCAPE '\\' AND name <> 'android_metadata' ORDER BY type, name",
                EmptyList.empty);
    }

    private ArrayList objects(String sql, List args) {
        ArrayList out = new ArrayList();
        for (Object r : query(sql, args).rows) {
            List row = (List) r;
            // Cells are read in the SELECT's order: type, name, tbl_name, sql.
            out.add(new SchemaObject((String) row.get(0), (String) row.get(1), (String) row.get(2), (String) row.get(3)));
        }
        return out;
    }

    /** Tables, then views, each by name, with row and column counts. */
    public synchronized ArrayList listTables() {
        ArrayList out = new ArrayList();
        for (String type : new String[]{"table", "view"}) {
            for (Object o : listObjects(type)) {
                String name = ((SchemaObject) o).name;
                long rows;
                // A count that fails gives -1 rather than failing the whole list; a failure in
                // tableColumns still propagates.
                try {
                    rows = rowCount(name);
                } catch (RuntimeException e) {
                    rows = -1L;
                }
                // Every table comes before every view, each group in name order as listObjects
                // returns it.
                out.add(new TableSummary(name, type.equals("view"), rows, tableColumns(name).size()));
            }
        }
        return out;
    }

    /** The tables alone (db_info counts views apart). */
    public ArrayList tables() {
        return listObjects("table");
    }

    public synchronized List getAllTableNames() {
        ArrayList names = new ArrayList();
        for (Object o : listObjects("table")) names.add(((SchemaObject) o).name);
        return names;
    }

    public synchronized ArrayList tableColumns(String table) {
        ArrayList out = new ArrayList();
        for (Object r : query("PRAGMA table_info(" + McpToolSupport.quoteIdentifier(table) + ")", EmptyList.empty).rows) {
            List row = (List) r;
            // A missing declared type becomes the empty string, while a missing default stays
            // null.
            out.add(new ColumnInfo(Integer.parseInt((String) row.get(0)), (String) row.get(1), row.get(2) == null ? "" : (String) row.get(2),
                    "1".equals(row.get(3)), (String) row.get(4), !"0".equals(row.get(5))));
        }
        return out;
    }

    public synchronized String createSql(String table) {
        // The name matches case-insensitively and against every object type, so an index or
        // trigger of that name can match too; the first row wins.
        List row = (List) CollectionUtils.firstOrNull(query("SELECT sql FROM sqlite_master WHERE name = ? COLLATE NOCASE", Arrays.asList(table)).rows);
        return row == null ? null : (String) row.get(0);
    }

    public synchronized long rowCount(String table) {
        // Views are counted as well, through their SELECT.
        return single("SELECT COUNT(*) FROM " + McpToolSupport.quoteIdentifier(table));
    }

    public synchronized void createTable(String table, List columns) {
        // toSql gets true only when exactly one column is a key; with two or more, a table-level
        // PRIMARY KEY clause lists them in column order.
        int keys = 0;
        for (Object c : columns) if (((ColumnDef) c).primaryKey) keys++;
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(McpToolSupport.quoteIdentifier(table)).append(" (");
        ArrayList keyNames = new ArrayList();
        for (int i = 0; i < columns.size(); i++) {
            ColumnDef c = (ColumnDef) columns.get(i);
            sql.append(i > 0 ? ", " : "").append(c.toSql(keys == 1));
            if (c.primaryKey) keyNames.add(McpToolSupport.quoteIdentifier(c.name));
        }
        // Key columns id and org, with name between them, add PRIMARY KEY (id, org) after the
        // column list.
        if (keys > 1) sql.append(", PRIMARY KEY (").append(String.join(", ", keyNames)).append(')');
        getDatabase().execSQL(sql.append(')').toString());
    }

    /** Drops the table or view; one that does not exist fails with SQLite's "no such table". */
    public synchronized void dropTable(String table) {
        // The lookup chooses DROP VIEW or DROP TABLE; with no match it issues DROP TABLE and
        // SQLite reports the missing table.
        List row = (List) CollectionUtils.firstOrNull(query("SELECT type FROM sqlite_master WHERE name = ? COLLATE NOCASE AND type IN ('table', 'view')",
                Arrays.asList(table)).rows);
        String kind = row != null && "view".equals(row.get(0)) ? "VIEW" : "TABLE";
        getDatabase().execSQL("DROP " + kind + " " + McpToolSupport.quoteIdentifier(table));
    }

    public synchronized void renameTable(String table, String newName) {
        getDatabase().execSQL("ALTER TABLE " + McpToolSupport.quoteIdentifier(table) + " RENAME TO " + McpToolSupport.quoteIdentifier(newName));
    }

    public synchronized void addColumn(String table, ColumnDef column) {
        getDatabase().execSQL("ALTER TABLE " + McpToolSupport.quoteIdentifier(table) + " ADD COLUMN " + column.toSql(true));
    }

    public synchronized void dropColumn(String table, String column) {
        getDatabase().execSQL("ALTER TABLE " + McpToolSupport.quoteIdentifier(table) + " DROP COLUMN " + McpToolSupport.quoteIdentifier(column));
    }
}
