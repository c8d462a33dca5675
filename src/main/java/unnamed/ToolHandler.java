/*
 * Runs the operations of a local SQLite tool service, plus a few small helper callbacks, through
 * two dispatchers. invoke switches on command and handle switches on handlerId, and the two
 * switches give different meanings to the same number. Most cases take a JSONObject of arguments
 * and work on the shared current database held in DatabaseHolder.dao, on files, or on app
 * preferences, then return a ToolResult. Cases that change data or schema call
 * DatabaseHolder.notifyChanged afterwards, and cases that query directly lock the dao object. Any
 * exception, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ToolHandler implements Function1, ToolAction {
    /**
     * Selects the case that invoke() runs. Every constructor sets it to the same value as
     * handlerId, so a single instance stays on one number in both dispatchers.
     */
    public final byte command;
    // Selects which of the bundled handlers runs in handle().
    public final byte handlerId;

    /**
     * Any byte is accepted. Values 0 to 28 pick the matching case, and every other value,
     * including negatives, runs the default import handler.
     */
    public ToolHandler(byte b) {
        // The same byte goes into both selectors. This is the constructor used to build the
        // sort-key and LIKE-clause helpers elsewhere in this class, for example new
        // ToolHandler((byte) 19).
        this.command = b;
        this.handlerId = b;
    }

    /**
     * The argument is not stored, so this constructor always selects handler 8 whatever value is
     * passed.
     */
    public ToolHandler(int variant) {
        this.handlerId = 8;
        // command is copied from handlerId after it is set, which keeps the two selectors equal,
        // as in the other constructors.
        this.command = this.handlerId;
    }

    /**
     * Both arguments are ignored and this constructor always selects handler 14.
     */
    public ToolHandler(int count, Trigger trigger) {
        this.handlerId = 14;
        this.command = this.handlerId;
    }

    /**
     * The probe host is not kept, so this constructor only fixes the handler to 10.
     */
    public ToolHandler(ProbeHost probeHost) {
        this.handlerId = 10;
        this.command = this.handlerId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (command) {
                case 0:
                    JSONObject args = (JSONObject) obj;
                    String defTable = args.optString("table", "");
                    // left_table falls back to table. Passing only table therefore names the same
                    // table on both sides of the comparison.
                    String leftTable = args.optString("left_table", defTable);
                    if (StringUtils.isBlank(leftTable)) {
                        Failures.failArgument("需要 table 或 left_table");
                        return (ToolResult) null;
                    }
                    String rightTable = args.optString("right_table", defTable);
                    // A blank or missing right_table falls back to the left name. For example,
                    // left_table "a" with no table and no right_table compares "a" against "a".
                    if (StringUtils.isBlank(rightTable)) {
                        rightTable = leftTable;
                    }
                    // Both database paths default to an empty string. runWithDatabases decides
                    // what a blank path means, and SchemaDiffBlock carries the two table names
                    // into its callback.
                    return (ToolResult) McpToolSupport.runWithDatabases(args.optString("left_path", ""), args.optString("right_path", ""), new SchemaDiffBlock(leftTable, rightTable));
                case 1:
                    JSONObject dataDiffArgs = (JSONObject) obj;
                    String defaultTable = dataDiffArgs.optString("table", "");
                    String leftDataTable = dataDiffArgs.optString("left_table", defaultTable);
                    if (StringUtils.isBlank(leftDataTable)) {
                        Failures.failArgument("需要 table 或 left_table");
                        return (ToolResult) null;
                    }
                    String rightDataTable = dataDiffArgs.optString("right_table", defaultTable);
                    if (StringUtils.isBlank(rightDataTable)) {
                        rightDataTable = leftDataTable;
                    }
                    // limit defaults to 2000 and is clamped to 1 to 20000. A value of 0 becomes 1,
                    // and 50000 becomes 20000.
                    int rowLimit = RangeUtils.clamp(dataDiffArgs.optInt("limit", 2000), 1, 20000);
                    // The whole argument object is passed along with the names and the row limit,
                    // so the callback can read further options from it.
                    return (ToolResult) McpToolSupport.runWithDatabases(dataDiffArgs.optString("left_path", ""), dataDiffArgs.optString("right_path", ""), new MultiCaseInvoker(leftDataTable, rowLimit, rightDataTable, dataDiffArgs));
                case 2:
                    JSONObject listDirArgs = (JSONObject) obj;
                    // The shared storage root is the default both when path is missing and,
                    // through the next check, when it is blank.
                    String dirPath = listDirArgs.optString("path", "/storage/emulated/0");
                    if (StringUtils.isBlank(dirPath)) {
                        dirPath = "/storage/emulated/0";
                    }
                    File dir = new File(dirPath);
                    // Existence is tested before type, so a missing path reports "does not exist"
                    // and never "not a directory".
                    if (dir.exists()) {
                        if (!dir.isDirectory()) {
                            Failures.failArgument("不是目录：".concat(dirPath));
                            return (ToolResult) null;
                        }
                        JSONArray array = new JSONArray();
                        // listFiles returns null when the directory cannot be read. The listing
                        // then still succeeds, with zero items.
                        File[] listFiles = dir.listFiles();
                        if (listFiles != null) {
                            // directories first, then by lower-case name
                            Function1[] elements = {new ToolHandler((byte) 19), new ToolHandler((byte) 20)};
                            // The two selectors supply the sort keys in order. invoke case 19
                            // gives the not-a-directory flag and invoke case 20 gives the
                            // lower-cased name.
                            SelectorComparator comparator = new SelectorComparator(elements);
                            if (listFiles.length != 0) {
                                // Sorting works on a copy. Arrays of length 0 or 1 skip the sort,
                                // because they are already ordered.
                                listFiles = Arrays.copyOf(listFiles, listFiles.length);
                                if (listFiles.length > 1) {
                                    Arrays.sort(listFiles, comparator);
                                }
                            }
                            Iterable<File> sortedFiles = Arrays.asList(listFiles);
                            for (File element : sortedFiles) {
                                // Directories report size_bytes 0 instead of File.length().
                                // modified is lastModified() in epoch milliseconds, which is 0
                                // when the time cannot be read.
                                array.put(new JSONObject().put("name", element.getName()).put("path", element.getAbsolutePath()).put("is_dir", element.isDirectory()).put("size_bytes", element.isDirectory() ? 0L : element.length()).put("modified", element.lastModified()));
                            }
                        }
                        JSONObject listing = new JSONObject().put("path", dir.getAbsolutePath()).put("items", array);
                        // The text part is an entry count followed by the same listing as JSON
                        // indented by 2, and that JSON is also returned as structured data.
                        return new ToolResult(dir.getAbsolutePath() + " 下 " + array.length() + " 个条目\n" + listing.toString(2), listing, false, 4);
                    }
                    Failures.failArgument("目录不存在：".concat(dirPath));
                    return (ToolResult) null;
                case 3:
                    JSONObject readArgs = (JSONObject) obj;
                    // path is mandatory here, unlike the listing case, which has a default.
                    String filePath = McpToolSupport.getRequiredString(readArgs, "path");
                    File file = new File(filePath);
                    if (!file.exists()) {
                        Failures.failArgument("文件不存在：".concat(filePath));
                        return (ToolResult) null;
                    } else if (file.isDirectory()) {
                        Failures.failArgument("这是一个目录：".concat(filePath));
                        return (ToolResult) null;
                    } else {
                        // max_bytes defaults to 262144 (256 KiB) and is clamped to 1 to 2097152 (2
                        // MiB). This caps both the returned text and the buffer allocated below.
                        int maxBytes = RangeUtils.clamp(readArgs.optInt("max_bytes", 262144), 1, 2097152);
                        BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 8192);
                        String content;
                        try {
                            // The buffer is allocated at the full limit, even when the file is
                            // smaller.
                            byte[] buffer = new byte[maxBytes];
                            int total;
                            int read;
                            // A single read may return fewer bytes than requested, so the loop
                            // keeps reading until the buffer is full or the stream ends. A
                            // 300000-byte file under the default limit stops at 262144 bytes.
                            for (total = 0; total < maxBytes; total += read) {
                                read = input.read(buffer, total, maxBytes - total);
                                if (read == -1) {
                                    break;
                                }
                            }
                            // Only the bytes actually read are decoded as UTF-8. A multi-byte
                            // character cut at the limit decodes to the replacement character.
                            content = new String(buffer, 0, total, TextEncodings.UTF_8);
                        } catch (Throwable th) {
                            // On failure, closeFinally closes the stream with the pending error
                            // attached, and that error propagates. The success path closes the
                            // stream after the try.
                            try {
                                throw th;
                            } finally {
                                FileUtils.closeFinally(input, th);
                            }
                        }
                        input.close();
                        // size is the full file length, not the number of bytes read. truncated is
                        // true only when the file is longer than maxBytes.
                        JSONObject readInfo = new JSONObject().put("path", file.getAbsolutePath()).put("size", file.length()).put("truncated", file.length() > maxBytes);
                        return new ToolResult(content, readInfo, false, 4);
                    }
                case 4:
                    JSONObject writeArgs = (JSONObject) obj;
                    File outFile = new File(McpToolSupport.getRequiredString(writeArgs, "path"));
                    // A missing content argument writes an empty string. This creates or empties
                    // the file in overwrite mode, and adds nothing in append mode.
                    String text = writeArgs.optString("content", "");
                    File parentDir = outFile.getParentFile();
                    // getParentFile is null for a bare relative name, so no directories are
                    // created in that case.
                    if (parentDir != null) {
                        parentDir.mkdirs();
                    }
                    // append=true opens the stream in append mode and writes UTF-8. Otherwise
                    // writeText replaces the whole file.
                    if (writeArgs.optBoolean("append", false)) {
                        FileOutputStream output = new FileOutputStream(outFile, true);
                        try {
                            FileUtils.writeString(output, text, TextEncodings.UTF_8);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                FileUtils.closeFinally(output, th);
                            }
                        }
                        output.close();
                    } else {
                        FileUtils.writeText(outFile, text);
                    }
                    // bytes is the file length after the write, so in append mode it includes the
                    // content that was already there.
                    JSONObject writeInfo = new JSONObject().put("path", outFile.getAbsolutePath()).put("bytes", outFile.length());
                    return new ToolResult("已写入 " + outFile.getAbsolutePath() + "（" + outFile.length() + " 字节）", writeInfo, false, 4);
                case 5:
                    JSONObject createDbArgs = (JSONObject) obj;
                    // name is required even when an explicit path is given, although the path
                    // branch does not use it.
                    String name = McpToolSupport.getRequiredString(createDbArgs, "name");
                    String path = createDbArgs.optString("path", "");
                    File newDbFile;
                    if (!StringUtils.isBlank(path)) {
                        newDbFile = new File(path);
                    } else {
                        // ".db" is added only when the name has no dot. "shop" becomes "shop.db",
                        // while "shop.sqlite" stays as is.
                        String fileName = !StringUtils.contains(name, '.') ? name.concat(".db") : name;
                        File dbsDir = new File(McpToolSupport.getAppContext().getFilesDir(), "dbs");
                        dbsDir.mkdirs();
                        // replace characters that are not safe in a file name
                        Pattern unsafeChars = Pattern.compile("[^A-Za-z0-9._\\-\\u4e00-\\u9fa5]");
                        // Each character outside ASCII letters, digits, dot, underscore, hyphen
                        // and the CJK range U+4E00 to U+9FA5 becomes "_". For example, "my db!.db"
                        // becomes "my_db_.db".
                        String safeName = unsafeChars.matcher(fileName).replaceAll("_");
                        // database.db is used only if the sanitised name comes out blank.
                        newDbFile = new File(dbsDir, StringUtils.isBlank(safeName) ? "database.db" : safeName);
                    }
                    File parentFile = newDbFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // An existing file is deleted first when overwrite=true and rejected
                    // otherwise. The result of delete() is not checked.
                    if (newDbFile.exists()) {
                        if (createDbArgs.optBoolean("overwrite", false)) {
                            newDbFile.delete();
                        } else {
                            Failures.failArgument("文件已存在：" + newDbFile.getAbsolutePath() + "，如需覆盖请传 overwrite=true");
                            return (ToolResult) null;
                        }
                    }
                    // openOrCreateDatabase creates an empty SQLite file and closes it right away.
                    // openFileDatabase then makes that file the current database, with read-only
                    // off.
                    SQLiteDatabase.openOrCreateDatabase(newDbFile, (SQLiteDatabase.CursorFactory) null).close();
                    McpToolSupport.openFileDatabase(newDbFile, false);
                    // The structured part is the status of the newly opened database.
                    return new ToolResult("已创建并打开数据库 " + newDbFile.getAbsolutePath(), McpToolSupport.dbStatus(), false, 4);
                case 6:
                    DbFile currentDb = DatabaseHolder.getCurrentFile();
                    // The snapshot reads live shared state. database is JSON null when nothing is
                    // open, and mcp_running is derived from the running port being greater than 0.
                    JSONObject appState = new JSONObject().put("screen", FileUtils.screenInfo).put("theme_mode", Prefs.getThemeMode()).put("page_size", Prefs.getPageSize()).put("database", currentDb == null ? JSONObject.NULL : new JSONObject().put("name", currentDb.name).put("path", currentDb.path)).put("mcp_running", McpSettings.getRunningPort() > 0).put("mcp_port", McpSettings.getRunningPort()).put("mcp_bind", McpSettings.getBindAddress()).put("request_count", ((Number) McpSettings.requestCount.getValue()).intValue());
                    return new ToolResult(appState.toString(2), appState, false, 4);
                case 7:
                    JSONObject tabArgs = (JSONObject) obj;
                    // The tab name is lower-cased with Locale.ROOT, so "Tables" and "TABLES" both
                    // become "tables".
                    String tab = McpToolSupport.getRequiredString(tabArgs, "tab").toLowerCase(Locale.ROOT);
                    PageNavigator navigator = FileUtils.pageNavigator;
                    boolean switched;
                    // A null navigator means the UI has not registered one, and this is reported
                    // as an error result, not as an exception.
                    if (navigator == null) {
                        switched = false;
                    } else {
                        Object outcome;
                        try {
                            // Anything the navigator throws is captured as a FailedResult and
                            // treated as false. A failing navigation therefore gives the same "UI
                            // not ready" error result.
                            outcome = (Boolean) navigator.invoke(tab);
                        } catch (Throwable th) {
                            outcome = new FailedResult(th);
                        }
                        switched = (Boolean) (outcome instanceof FailedResult ? Boolean.FALSE : outcome);
                    }
                    return switched ? new ToolResult("已切换到 " + tab + " 页面", null, false, 6) : new ToolResult("无法切换页面：应用界面未就绪", null, true, 2);
                case 8:
                    JSONObject prefsArgs = (JSONObject) obj;
                    Context app = McpToolSupport.getAppContext();
                    if (prefsArgs.has("theme_mode")) {
                        // theme_mode is applied only when the key is present. It is clamped to 0
                        // to 2, and a non-numeric value falls back to optInt's default of 0.
                        Prefs.themeModeState.setValue(RangeUtils.clamp(prefsArgs.optInt("theme_mode", 0), 0, 2));
                    }
                    if (prefsArgs.has("page_size")) {
                        // page_size is clamped to 10 to 5000. A value that cannot be read as an
                        // int becomes 200 before clamping.
                        Prefs.pageSizeState.setValue(RangeUtils.clamp(prefsArgs.optInt("page_size", 200), 10, 5000));
                    }
                    // persist runs even when neither key was given, so the call always saves the
                    // current values.
                    Prefs.persist(app);
                    return new ToolResult("偏好已更新：主题=" + Prefs.getThemeMode() + "，每页=" + Prefs.getPageSize() + " 行", new JSONObject().put("theme_mode", Prefs.getThemeMode()).put("page_size", Prefs.getPageSize()), false, 4);
                case 9:
                    // tools is the size of the registered tool list. running, port and bind are
                    // read from the live server settings at call time.
                    JSONObject serverInfo = new JSONObject().put("name", "sqllite-mcp").put("version", "1.4.0").put("protocol", JsonRpcDispatcher.PROTOCOL_VERSION).put("tools", ((List) McpToolSupport.tools.getValue()).size()).put("running", McpSettings.getRunningPort() > 0).put("port", McpSettings.getRunningPort()).put("bind", McpSettings.getBindAddress()).put("auth_required", McpSettings.isAuthRequired()).put("request_count", ((Number) McpSettings.requestCount.getValue()).intValue());
                    return new ToolResult(serverInfo.toString(2), serverInfo, false, 4);
                case 10:
                    // With nothing open, the call returns an informational result instead of
                    // failing.
                    if (!DatabaseHolder.dao.isOpen()) {
                        return new ToolResult("当前没有打开的数据库", null, false, 2);
                    }
                    // The dao is closed before the shared state is cleared. Observers then see no
                    // current file, no selection and an empty table list.
                    DatabaseHolder.dao.close();
                    DatabaseHolder.currentFileState.setValue(null);
                    DatabaseHolder.selectedState.setValue(null);
                    DatabaseHolder.tablesState.setValue(EmptyList.empty);
                    return new ToolResult("数据库已关闭", null, false, 6);
                case 11:
                    Context context = McpToolSupport.getAppContext();
                    JSONObject localFiles = new JSONObject();
                    DbFile current = DatabaseHolder.getCurrentFile();
                    // read_only is included so callers can tell how the current file was opened.
                    localFiles.put("current", (current == null ? JSONObject.NULL : new JSONObject().put("name", current.name).put("path", current.path).put("read_only", current.readOnly)));
                    JSONArray recent = new JSONArray();
                    for (DbFile recentFile : (List<DbFile>) RecentDatabases.listRecent(context)) {
                        // exists is checked on every call, because a recent entry can point at a
                        // file that has since been removed.
                        recent.put(new JSONObject().put("name", recentFile.name).put("path", recentFile.path).put("read_only", recentFile.readOnly).put("exists", new File(recentFile.path).exists()));
                    }
                    localFiles.put("recent", recent);
                    JSONArray local = new JSONArray();
                    File dbDir = new File(context.getFilesDir(), "dbs");
                    // The dbs folder is created first, so listFiles sees an existing directory.
                    dbDir.mkdirs();
                    File[] dbDirFiles = dbDir.listFiles();
                    if (dbDirFiles != null) {
                        ArrayList regularFiles = new ArrayList<>();
                        for (File dirEntry : dbDirFiles) {
                            // Only regular files are listed, and subdirectories inside dbs are
                            // skipped.
                            if (dirEntry.isFile()) {
                                regularFiles.add(dirEntry);
                            }
                        }
                        // The files are ordered by SortKeySelector 9 before they are written out.
                        for (File localFile : (List<File>) CollectionUtils.sortedWith(regularFiles, new SortKeySelector((byte) 9))) {
                            local.put(new JSONObject().put("name", localFile.getName()).put("path", localFile.getAbsolutePath()).put("size_bytes", localFile.length()).put("modified", localFile.lastModified()));
                        }
                    }
                    localFiles.put("local_files", local);
                    return new ToolResult(localFiles.toString(2), localFiles, false, 4);
                case 12:
                    JSONObject dbStatus = McpToolSupport.dbStatus();
                    return new ToolResult(dbStatus.toString(2), dbStatus, false, 4);
                case 13:
                    DbFile currentFile = DatabaseHolder.getCurrentFile();
                    // Two preconditions apply: a database must be open, and it must carry the uri
                    // it was opened from.
                    if (currentFile == null) {
                        Failures.failArgument("当前没有打开的数据库");
                        return (ToolResult) null;
                    } else if (currentFile.uri == null) {
                        Failures.failArgument("当前数据库不是通过系统文件选择器打开的，没有可写回的原件");
                        return (ToolResult) null;
                    } else {
                        try {
                            // The checkpoint with TRUNCATE folds the write-ahead log into the main
                            // file. The copy below reads only the file at currentFile.path, so
                            // recent writes should be in it.
                            DatabaseHolder.dao.query("PRAGMA wal_checkpoint(TRUNCATE)", EmptyList.empty);
                        } catch (Throwable th) {
                            // a failed checkpoint does not stop the copy
                        }
                        Context writeBackContext = McpToolSupport.getAppContext();
                        Uri originalUri = Uri.parse(currentFile.uri);
                        // The working file at currentFile.path and the stored uri are handed to
                        // copyTo, and the result message reports the uri as written back.
                        ArrayUtils.copyTo(writeBackContext, originalUri, new File(currentFile.path));
                        return new ToolResult("已写回原件：" + currentFile.uri, null, false, 6);
                    }
                case 14:
                    // The open-database check comes before the dao is touched.
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao vacuumDao = DatabaseHolder.dao;
                    // VACUUM runs while holding the dao's monitor, the same lock the direct
                    // queries in this class take, so these calls cannot run at the same moment.
                    synchronized (vacuumDao) {
                        vacuumDao.getDatabase().execSQL("VACUUM");
                    }
                    return new ToolResult("VACUUM 完成", null, false, 6);
                case 15:
                    JSONObject vacuumIntoArgs = (JSONObject) obj;
                    // path is required and is read before the open-database check, so a missing
                    // path is reported first.
                    File target = new File(McpToolSupport.getRequiredString(vacuumIntoArgs, "path"));
                    McpToolSupport.requireOpenDatabase();
                    File targetDir = target.getParentFile();
                    if (targetDir != null) {
                        targetDir.mkdirs();
                    }
                    if (target.exists()) {
                        // An existing target is deleted because SQLite's VACUUM INTO fails when
                        // the target file exists and is not empty.
                        target.delete();
                    }
                    DatabaseDao exportDao = DatabaseHolder.dao;
                    synchronized (exportDao) {
                        // The target path is passed as a bound argument, not spliced into the SQL
                        // text.
                        exportDao.getDatabase().execSQL("VACUUM INTO ?", new String[]{target.getAbsolutePath()});
                    }
                    // The size is read after VACUUM INTO has finished writing the copy.
                    return new ToolResult("已压缩导出到 " + target.getAbsolutePath() + "（" + target.length() + " 字节）", null, false, 6);
                case 16:
                    JSONObject listTablesArgs = (JSONObject) obj;
                    // include_views defaults to true. Passing false filters out entries whose
                    // isView flag is set.
                    final boolean includeViews = listTablesArgs.optBoolean("include_views", true);
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao listDao = DatabaseHolder.dao;
                    JSONArray items = new JSONArray();
                    ArrayList tables = listDao.listTables();
                    ArrayList shownTables = new ArrayList<>();
                    for (TableSummary summary : (List<TableSummary>) tables) {
                        if (!includeViews && summary.isView) {
                            continue;
                        }
                        shownTables.add(summary);
                    }
                    for (TableSummary summary : (List<TableSummary>) shownTables) {
                        JSONObject entryJson = new JSONObject().put("name", summary.name).put("type", summary.isView ? "view" : "table");
                        long rowCount = summary.rowCount;
                        // A negative row count means the count is unknown and is sent as JSON
                        // null. columns is reported as given.
                        items.put(entryJson.put("rows", rowCount < 0L ? JSONObject.NULL : Long.valueOf(rowCount)).put("columns", summary.columnCount));
                    }
                    JSONObject summaryJson = new JSONObject().put("items", items).put("count", items.length());
                    return new ToolResult("共 " + items.length() + " 个对象\n" + summaryJson.toString(2), summaryJson, false, 4);
                case 17:
                    JSONObject describeArgs = (JSONObject) obj;
                    // The table name is validated before the open-database check, so a bad name is
                    // reported even when no database is open.
                    String table = McpToolSupport.requireTableName(describeArgs.optString("table", ""));
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao dao = DatabaseHolder.dao;
                    JSONArray columns = new JSONArray();
                    for (final ColumnInfo columnInfo : (List<ColumnInfo>) dao.tableColumns(table)) {
                        JSONObject columnJson = new JSONObject().put("cid", columnInfo.cid).put("name", columnInfo.name).put("type", columnInfo.type).put("not_null", columnInfo.notNull);
                        Object defaultValue = columnInfo.defaultValue;
                        columns.put(columnJson.put("default", defaultValue == null ? JSONObject.NULL : defaultValue).put("primary_key", columnInfo.primaryKey));
                    }
                    JSONArray indexes = new JSONArray();
                    for (final SchemaObject indexInfo : (List<SchemaObject>) dao.listIndexes("index")) {
                        // listIndexes returns indexes for every table, so they are filtered here
                        // by a case-insensitive match on the table name.
                        if (indexInfo.tableName.equalsIgnoreCase(table)) {
                            String indexSql = indexInfo.sql;
                            if (indexSql == null) {
                                // A null index definition becomes an empty string, so "sql" is
                                // always a string.
                                indexSql = "";
                            }
                            indexes.put(new JSONObject().put("name", indexInfo.name).put("sql", indexSql));
                        }
                    }
                    JSONObject tableInfo = new JSONObject().put("table", table).put("columns", columns);
                    String createSql = dao.createSql(table);
                    if (createSql == null) {
                        createSql = "";
                    }
                    JSONObject tableInfoWithIndexes = tableInfo.put("create_sql", createSql).put("indexes", indexes);
                    // Double quotes inside the name are doubled before it is wrapped in quotes.
                    // For example, my"t becomes "my""t".
                    String quotedTable = "\"" + SqlQuoting.replace(table, "\"", "\"\"") + "\"";
                    QueryResult foreignKeys;
                    synchronized (dao) {
                        foreignKeys = dao.query("PRAGMA foreign_key_list(" + quotedTable + ")", EmptyList.empty);
                    }
                    JSONObject tableInfoWithKeys = tableInfoWithIndexes.put("foreign_keys", McpToolSupport.queryResultToJson(foreignKeys));
                    Object count;
                    try {
                        // A failing row count does not fail the whole description. It is captured
                        // and reported as -1.
                        count = dao.rowCount(table);
                    } catch (Throwable th) {
                        count = new FailedResult(th);
                    }
                    Long fallback = -1L;
                    JSONObject tableDescription = tableInfoWithKeys.put("row_count", ((Number) (count instanceof FailedResult ? fallback : count)).longValue());
                    return new ToolResult(tableDescription.toString(2), tableDescription, false, 4);
                case 18:
                    // This case is used as the per-column transform when a text search builds its
                    // WHERE clause. The CAST makes numeric and other columns match LIKE as text,
                    // and the search value stays a placeholder.
                    return "CAST(" + McpToolSupport.quoteIdentifier((String) obj) + " AS TEXT) LIKE ?";
                case 19:
                    // Sort key for directory listings. It returns false for directories, which is
                    // the order the listing's comparator relies on.
                    return !((File) obj).isDirectory();
                case 20:
                    // Secondary sort key. Locale.ROOT keeps the lower-casing the same on every
                    // device.
                    return ((File) obj).getName().toLowerCase(Locale.ROOT);
                case 21:
                    JSONObject createTableArgs = (JSONObject) obj;
                    String newTable = McpToolSupport.requireTableName(createTableArgs.optString("table", ""));
                    // columns must be a JSON array. Elements that are not objects are skipped
                    // without error.
                    JSONArray columnSpecs = createTableArgs.optJSONArray("columns");
                    if (columnSpecs == null) {
                        Failures.failArgument("缺少参数 columns");
                        return (ToolResult) null;
                    }
                    List columnDefs = new ArrayList();
                    int columnIndex = 0;
                    int columnCount = columnSpecs.length();
                    while (columnIndex < columnCount) {
                        JSONObject columnSpec = columnSpecs.optJSONObject(columnIndex);
                        if (columnSpec != null) {
                            String columnName = columnSpec.optString("name", "");
                            if (StringUtils.isBlank(columnName)) {
                                // The index in the message is the element's position in the
                                // original array, skipped elements included.
                                Failures.failArgument("columns[" + columnIndex + "].name 不能为空");
                                return (ToolResult) null;
                            }
                            String columnType = columnSpec.optString("type", "TEXT");
                            if (StringUtils.isBlank(columnType)) {
                                columnType = "TEXT";
                            }
                            // default is null when absent or JSON null. Otherwise it is read with
                            // optString, so a numeric 5 becomes "5".
                            columnDefs.add(new ColumnDef(columnName, columnType, columnSpec.optBoolean("primary_key", false), columnSpec.optBoolean("not_null", false), (!columnSpec.has("default") || columnSpec.isNull("default")) ? null : columnSpec.optString("default")));
                        }
                        columnIndex = columnIndex + 1;
                    }
                    // This is reached when the array is empty or holds no objects at all.
                    if (columnDefs.isEmpty()) {
                        Failures.failArgument("至少需要一列");
                        return (ToolResult) null;
                    }
                    // All argument checks come before the open-database check.
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.createTable(newTable, columnDefs);
                    // Schema changes are announced so that shared table lists can refresh.
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已创建表 " + newTable + "（" + columnDefs.size() + " 列）", null, false, 6);
                case 22:
                    JSONObject dropTableArgs = (JSONObject) obj;
                    String droppedTable = McpToolSupport.requireTableName(dropTableArgs.optString("table", ""));
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.dropTable(droppedTable);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已删除表 " + droppedTable, null, false, 6);
                case 23:
                    JSONObject renameArgs = (JSONObject) obj;
                    String renamedTable = McpToolSupport.requireTableName(renameArgs.optString("table", ""));
                    String newName = McpToolSupport.getRequiredString(renameArgs, "new_name");
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.renameTable(renamedTable, newName);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已将表 " + renamedTable + " 重命名为 " + newName, null, false, 6);
                case 24:
                    JSONObject addColumnArgs = (JSONObject) obj;
                    String alteredTable = McpToolSupport.requireTableName(addColumnArgs.optString("table", ""));
                    String newColumnName = McpToolSupport.getRequiredString(addColumnArgs, "name");
                    String newColumnType = addColumnArgs.optString("type", "TEXT");
                    if (StringUtils.isBlank(newColumnType)) {
                        newColumnType = "TEXT";
                    }
                    // primary key left at its default
                    ColumnDef newColumn = new ColumnDef(newColumnName, newColumnType, addColumnArgs.optBoolean("not_null", false), (!addColumnArgs.has("default") || addColumnArgs.isNull("default")) ? null : addColumnArgs.optString("default"), 4);
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.addColumn(alteredTable, newColumn);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已为表 " + alteredTable + " 添加列 " + newColumnName, null, false, 6);
                case 25:
                    JSONObject dropColumnArgs = (JSONObject) obj;
                    String ownerTable = McpToolSupport.requireTableName(dropColumnArgs.optString("table", ""));
                    String droppedColumn = McpToolSupport.getRequiredString(dropColumnArgs, "column");
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.dropColumn(ownerTable, droppedColumn);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已删除表 " + ownerTable + " 的列 " + droppedColumn, null, false, 6);
                case 26:
                    JSONObject sqlArgs = (JSONObject) obj;
                    // Whitespace is trimmed, then trailing semicolons are removed. "  SELECT 1;  "
                    // becomes "SELECT 1".
                    String sql = StringUtils.trimEnd(StringUtils.trim(McpToolSupport.getRequiredString(sqlArgs, "sql")).toString(), ';');
                    int maxRows = RangeUtils.clamp(sqlArgs.optInt("limit", 500), 1, 5000);
                    List params = McpToolSupport.toList(sqlArgs.optJSONArray("params"));
                    if (!Pattern.compile("^(select|pragma|with|explain)\\b", 66).matcher(sql).find()) {
                        McpToolSupport.requireOpenDatabase();
                        long updated = DatabaseHolder.dao.executeUpdate(sql, params);
                        DatabaseHolder.notifyChanged();
                        return new ToolResult("执行成功，受影响行数：" + updated, null, false, 6);
                    }
                    // A LIMIT is added only to select or with statements that contain no word
                    // "limit" anywhere, including inside a subquery or a string. For example,
                    // "SELECT * FROM t" with the default becomes "SELECT * FROM t LIMIT 500".
                    if (Pattern.compile("^(select|with)\\b", 66).matcher(sql).find() && !Pattern.compile("\\blimit\\b", 66).matcher(sql).find()) {
                        sql = new StringBuilder(sql).append(" LIMIT ").append(maxRows).toString();
                    }
                    McpToolSupport.requireOpenDatabase();
                    // The read path does not call notifyChanged.
                    return McpToolSupport.formatQueryResult("查询结果", DatabaseHolder.dao.query(sql, params));
                case 27:
                    JSONObject readTableArgs = (JSONObject) obj;
                    String pagedTable = McpToolSupport.requireTableName(readTableArgs.optString("table", ""));
                    int pageLimit = RangeUtils.clamp(readTableArgs.optInt("limit", 100), 1, 5000);
                    int offset = readTableArgs.optInt("offset", 0);
                    // A negative offset is raised to 0. There is no upper bound.
                    if (offset < 0) {
                        offset = 0;
                    }
                    String orderBy = readTableArgs.optString("order_by", "");
                    // A blank order_by means no ORDER BY clause.
                    String orderColumn = StringUtils.isBlank(orderBy) ? null : orderBy;
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao rowsDao = DatabaseHolder.dao;
                    QueryResult rows;
                    synchronized (rowsDao) {
                        // The table and order column are quoted by doubling embedded quotes, and
                        // limit and offset are bound as parameters. descending defaults to false,
                        // which gives ASC.
                        rows = rowsDao.query("SELECT * FROM " + ("\"" + SqlQuoting.replace(pagedTable, "\"", "\"\"") + "\"") + (orderColumn != null && !StringUtils.isBlank(orderColumn) ? " ORDER BY \"" + SqlQuoting.replace(orderColumn, "\"", "\"\"") + "\" " + (readTableArgs.optBoolean("descending", false) ? "DESC" : "ASC") : "") + " LIMIT ? OFFSET ?", ArrayUtils.asList(new Integer[]{pageLimit, offset}));
                    }
                    return McpToolSupport.formatQueryResult("表 " + pagedTable, rows);
                case 28:
                    Interval interval = (Interval) obj;
                    // Formats a half-open interval. start 2 and end 5 give "[2, 5)".
                    return "[" + interval.start + ", " + interval.end + ")";
                default:
                    // Every unlisted command, negatives included, treats obj as a ResourceHolder
                    // and destroys its resource if one is set.
                    Destroyable resource = ((ResourceHolder) obj).resource;
                    if (resource != null) {
                        resource.destroy();
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the file cases pass through unchanged,
            // although invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object handle(Object obj) {
        try {
            switch (this.handlerId) {
                case 0:
                    String column = (String) obj;
                    // Double quotes in the column name are doubled before it is wrapped in quotes.
                    // The name a"b becomes CAST("a""b" AS TEXT) LIKE ?, and the value stays a
                    // bound parameter.
                    return Texts.concat("CAST(", Texts.concat("\"", StringUtils.replace(column, "\"", "\"\""), "\""), " AS TEXT) LIKE ?");
                case 1:
                    NamedFlag namedFlag = (NamedFlag) obj;
                    // Name and flag are joined with no separator, so "wifi" with true gives
                    // "wifitrue".
                    return namedFlag.name + namedFlag.enabled;
                case 2:
                    DbFile dbFile = (DbFile) obj;
                    // Returns the file's label field as stored.
                    return dbFile.label;
                case 3:
                    return Passthrough.apply(obj);
                case 4:
                    Event event = (Event) obj;
                    return UnitValue.INSTANCE;
                case 5:
                    return obj;
                case 6:
                    Signal signal = (Signal) obj;
                    return UnitValue.INSTANCE;
                case 7:
                    Signal ignoredSignal = (Signal) obj;
                    return UnitValue.INSTANCE;
                case 8:
                    // Delegates to the source's getResult.
                    return ((ResultSource) obj).getResult();
                case 9:
                    // The listener list is walked while holding ListenerRegistry.lock, and its
                    // size is read once before the loop.
                    synchronized (ListenerRegistry.lock) {
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        int index = 0;
                        // Each listener receives the same obj in list order.
                        while (index < size) {
                            int nextIndex = index + 1;
                            ((ToolAction) listeners.get(index)).handle(obj);
                            index = nextIndex;
                        }
                    }
                    return UnitValue.INSTANCE;
                case 10:
                    Probe probe = (Probe) obj;
                    // Always returns true, whatever the probe is.
                    return Boolean.TRUE;
                case 11:
                    Integer number = (Integer) obj;
                    // Always returns null.
                    return null;
                case 12:
                    Event ignoredEvent = (Event) obj;
                    return UnitValue.INSTANCE;
                case 13:
                    List numbers = (List) obj;
                    // The list must hold at least two numbers. Elements past the second are
                    // ignored.
                    return new IntPair(((Number) numbers.get(0)).intValue(), ((Number) numbers.get(1)).intValue());
                case 14:
                    Target target = (Target) obj;
                    return UnitValue.INSTANCE;
                case 15:
                    Source source = (Source) obj;
                    return UnitValue.INSTANCE;
                case 16:
                    List items = (List) obj;
                    return UnitValue.INSTANCE;
                case 17:
                    Node node = (Node) obj;
                    return UnitValue.INSTANCE;
                case 18:
                    Job job = (Job) obj;
                    // Work is done only while the job is active and its session is not yet done.
                    if (job.isActive() && !job.session.done) {
                        Session session = job.session;
                        // get() is called before peek() is checked, so it runs even when the
                        // pending value then ends the session.
                        ToolAction toolAction = job.source.get();
                        // A pending value in the source ends the session even if get() returned an
                        // action.
                        if (job.source.peek() != null) {
                            session.finish();
                        } else if (toolAction == null) {
                            // With nothing to run next, the pending key, pending value and next
                            // link are all cleared before the session finishes.
                            session.pendingKey = null;
                            session.pendingValue = null;
                            session.next = null;
                            session.finish();
                        } else {
                            session.pendingKey = null;
                            session.pendingValue = null;
                            // next is assigned only after schedule() has been called with the
                            // cleared pending key and value.
                            session.schedule(job, 9223372034707292159L, 0L);
                            session.next = toolAction;
                        }
                    }
                    return UnitValue.INSTANCE;
                case 19:
                    Job cachedJob = (Job) obj;
                    if (cachedJob.isActive()) {
                        Key key = cachedJob.key;
                        // A job without a key has nothing to look up and is left alone.
                        if (key != null) {
                            Session session = cachedJob.session;
                            EntryCache entryCache = session.entryCache;
                            Entry cachedEntry;
                            // The entry cache is optional, and a missing cache is treated like a
                            // miss.
                            if (entryCache != null) {
                                cachedEntry = (Entry) entryCache.get(key);
                            } else {
                                cachedEntry = null;
                            }
                            if (cachedEntry != null) {
                                KeyTracker keyTracker = session.keyTracker;
                                if (keyTracker != null) {
                                    // The key is removed from the tracker before the cached entry
                                    // is attached and run.
                                    keyTracker.remove(key);
                                }
                                session.attach(cachedEntry);
                                cachedEntry.run();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                case 20:
                    Long longValue = (Long) obj;
                    return UnitValue.INSTANCE;
                case 21:
                    JSONObject countArgs = (JSONObject) obj;
                    // The table is validated first, and where and where_args are optional.
                    String countTable = McpToolSupport.requireTableName(countArgs.optString("table", ""));
                    String where = countArgs.optString("where", "");
                    List whereArgs = McpToolSupport.toList(countArgs.optJSONArray("where_args"));
                    String quotedTable = McpToolSupport.quoteIdentifier(countTable);
                    // where is appended as written. Its placeholders are filled from where_args
                    // when the query runs.
                    String countSql = "SELECT COUNT(*) FROM " + quotedTable + (!StringUtils.isBlank(where) ? " WHERE ".concat(where) : "");
                    McpToolSupport.requireOpenDatabase();
                    // Only the first column of the first row is read, and it is expected as a
                    // String.
                    List firstRow = (List) CollectionUtils.firstOrNull(DatabaseHolder.dao.query(countSql, whereArgs).rows);
                    long rowCount;
                    String firstValue;
                    Long parsedCount;
                    // If there is no row, no first value, or the value is not a number, the count
                    // is reported as 0.
                    if (firstRow != null && (firstValue = (String) CollectionUtils.firstOrNull(firstRow)) != null && (parsedCount = StringUtils.toLongOrNull(firstValue)) != null) {
                        // For example, a first value of "42" gives 42.
                        rowCount = parsedCount;
                    } else {
                        rowCount = 0L;
                    }
                    return new ToolResult("表 " + countTable + " 共 " + rowCount + " 行", new JSONObject().put("table", countTable).put("count", rowCount), false, 4);
                case 22:
                    JSONObject insertArgs = (JSONObject) obj;
                    String insertTable = McpToolSupport.requireTableName(insertArgs.optString("table", ""));
                    ArrayList rowMaps = new ArrayList();
                    // values must be a JSON object to count. Any other type is treated as absent.
                    JSONObject singleValues = insertArgs.optJSONObject("values");
                    if (singleValues != null) {
                        // A single values object and every object in rows are combined. For
                        // example, values plus a two-element rows array inserts three rows.
                        // Elements of rows that are not objects are skipped.
                        rowMaps.add(McpToolSupport.jsonToMap(singleValues));
                    }
                    JSONArray rowsArray = insertArgs.optJSONArray("rows");
                    if (rowsArray != null) {
                        int length = rowsArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject rowJson = rowsArray.optJSONObject(i);
                            if (rowJson != null) {
                                rowMaps.add(McpToolSupport.jsonToMap(rowJson));
                            }
                        }
                    }
                    // When neither input gives a row, the database is not opened or touched. An
                    // error is shown and null is returned.
                    if (!rowMaps.isEmpty()) {
                        McpToolSupport.requireOpenDatabase();
                        // insertRows gets a callback holding every row map and the table, and
                        // returns one id per inserted row.
                        List rowIds = (List) DatabaseHolder.dao.insertRows(new InsertCallback(rowMaps, insertTable));
                        DatabaseHolder.notifyChanged();
                        // inserted is the number of returned ids, and row_ids lists them in order.
                        JSONObject insertInfo = new JSONObject().put("inserted", rowIds.size()).put("row_ids", new JSONArray(rowIds));
                        // The ids are joined with ", " in the text, for example "1, 2, 3".
                        return new ToolResult("已插入 " + rowIds.size() + " 行，rowid：" + CollectionUtils.joinToString(rowIds, ", ", null, null, null, 62), insertInfo, false, 4);
                    } else {
                        Failures.failArgument("需要提供 values 或 rows");
                        return null;
                    }
                case 23:
                    JSONObject updateArgs = (JSONObject) obj;
                    String updateTable = McpToolSupport.requireTableName(updateArgs.optString("table", ""));
                    JSONObject newValues = updateArgs.optJSONObject("values");
                    // values is checked before where. Both are required, and the message asks for
                    // where="1=1" to update every row.
                    if (newValues != null) {
                        String updateWhere = updateArgs.optString("where", "");
                        if (!StringUtils.isBlank(updateWhere)) {
                            McpToolSupport.requireOpenDatabase();
                            // values become a column map. where is passed as written, and its
                            // placeholders are filled from where_args.
                            int update = DatabaseHolder.dao.update(updateTable, McpToolSupport.jsonToMap(newValues), updateWhere, McpToolSupport.toList(updateArgs.optJSONArray("where_args")));
                            DatabaseHolder.notifyChanged();
                            // formatCount puts the count between the two fragments, for example 3
                            // gives an "updated 3 rows" message.
                            return new ToolResult(Texts.formatCount(update, "已更新 ", " 行"), new JSONObject().put("updated", update), false, 4);
                        }
                        Failures.failArgument("必须提供 where 条件；如需更新全部行请传 where=\"1=1\"");
                        return null;
                    }
                    Failures.failArgument("缺少参数 values");
                    return null;
                case 24:
                    JSONObject openArgs = (JSONObject) obj;
                    String openPath = openArgs.optString("path", "");
                    String openName = openArgs.optString("name", "");
                    if (StringUtils.isBlank(openPath)) {
                        // The call fails only when both path and name are blank.
                        if (StringUtils.isBlank(openName)) {
                            Failures.failArgument("需要提供 path 或 name");
                            return null;
                        }
                    }
                    File file;
                    // A non-blank path is opened as given and overrides name.
                    if (!StringUtils.isBlank(openPath)) {
                        // The path is used exactly as given, relative or not, and is not checked
                        // for existence here.
                        file = new File(openPath);
                    } else {
                        file = new File(openName);
                        // An absolute name is used directly. A relative name is first matched
                        // against the known databases, and the first one whose name or file name
                        // equals it wins.
                        if (!file.isAbsolute()) {
                            Context dbContext = McpToolSupport.getAppContext();
                            // The candidates come from listDatabases, which is not the recent list
                            // used by the local-files case.
                            Iterator knownDbs = RecentDatabases.listDatabases(dbContext).iterator();
                            // Match a known database by its name or by its file name.
                            DbFile matchedDb = null;
                            while (knownDbs.hasNext()) {
                                DbFile candidate = (DbFile) knownDbs.next();
                                if (CoreUtils.areEqual(candidate.name, openName)
                                        || CoreUtils.areEqual(new File(candidate.path).getName(), openName)) {
                                    matchedDb = candidate;
                                    break;
                                }
                            }
                            if (matchedDb != null) {
                                // A matched entry is opened at its stored path.
                                file = new File(matchedDb.path);
                            } else {
                                File filesDir = dbContext.getFilesDir();
                                File dbsDir = new File(filesDir, "dbs");
                                // The dbs folder is created even when the lookup fails.
                                dbsDir.mkdirs();
                                File candidateFile = new File(dbsDir, openName);
                                if (!candidateFile.exists()) {
                                    // The exact name is tried first, then the name with ".db"
                                    // added if it has no dot. For example "shop" tries dbs/shop,
                                    // then dbs/shop.db. If neither exists, file keeps the relative
                                    // name as given.
                                    String dbFileName = !StringUtils.containsChar(openName, '.') ? openName.concat(".db") : openName;
                                    candidateFile = new File(dbsDir, dbFileName);
                                    if (candidateFile.exists()) {
                                        file = candidateFile;
                                    }
                                } else {
                                    file = candidateFile;
                                }
                            }
                        }
                    }
                    // The file may not exist at this point. openFileDatabase decides what happens
                    // then, and read_only defaults to false.
                    McpToolSupport.openFileDatabase(file, openArgs.optBoolean("read_only", false));
                    // dbStatus is built once for the text and again for the structured part, after
                    // the open has finished.
                    return new ToolResult("已打开数据库 " + file.getName() + "\n" + McpToolSupport.dbStatus().toString(2), McpToolSupport.dbStatus(), false, 4);
                case 25:
                    JSONObject deleteArgs = (JSONObject) obj;
                    String deleteTable = McpToolSupport.requireTableName(deleteArgs.optString("table", ""));
                    String deleteWhere = deleteArgs.optString("where", "");
                    // A blank where is rejected, so every row can be deleted only by passing an
                    // explicit condition such as 1=1.
                    if (!StringUtils.isBlank(deleteWhere)) {
                        McpToolSupport.requireOpenDatabase();
                        // The where clause is passed as written, with its placeholders filled from
                        // where_args.
                        int delete = DatabaseHolder.dao.delete(deleteTable, deleteWhere, McpToolSupport.toList(deleteArgs.optJSONArray("where_args")));
                        DatabaseHolder.notifyChanged();
                        // deleted carries the count returned by the dao.
                        return new ToolResult(Texts.formatCount(delete, "已删除 ", " 行"), new JSONObject().put("deleted", delete), false, 4);
                    }
                    Failures.failArgument("必须提供 where 条件；如需删除全部行请传 where=\"1=1\"");
                    return null;
                case 26:
                    JSONObject searchArgs = (JSONObject) obj;
                    String searchTable = McpToolSupport.requireTableName(searchArgs.optString("table", ""));
                    // query is required.
                    String searchText = McpToolSupport.getRequiredString(searchArgs, "query");
                    // limit defaults to 100 and is clamped to the range 1 to 5000.
                    int searchLimit = RangeUtils.clamp(searchArgs.optInt("limit", 100), 1, 5000);
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao dao = DatabaseHolder.dao;
                    JSONArray columnsArray = searchArgs.optJSONArray("columns");
                    List searchColumns = null;
                    if (columnsArray != null) {
                        List columnNames = McpToolSupport.jsonArrayToStringList(columnsArray);
                        ArrayList nonNullColumns = new ArrayList();
                        // Null entries are dropped, so ["a", null] searches only column a.
                        for (Object columnName : columnNames) {
                            if (columnName != null) {
                                nonNullColumns.add(columnName);
                            }
                        }
                        // An array that yields no non-null names falls back to all columns of the
                        // table.
                        if (!nonNullColumns.isEmpty()) {
                            searchColumns = nonNullColumns;
                        }
                    }
                    if (searchColumns == null) {
                        // Without explicit columns, every column of the table is searched, in
                        // table order.
                        ArrayList columns = dao.tableColumns(searchTable);
                        searchColumns = new ArrayList(CollectionSizes.collectionSizeOrDefault(columns));
                        Iterator columnIter = columns.iterator();
                        while (columnIter.hasNext()) {
                            searchColumns.add(((ColumnInfo) columnIter.next()).name);
                        }
                    }
                    // Each column goes through the ToolHandler 18 transform and the results are
                    // joined with " OR ". Two columns give two CAST ... LIKE ? terms.
                    String whereClause = CollectionUtils.joinToString(searchColumns, " OR ", null, null, new ToolHandler((byte) 18), 30);
                    // The limit is appended as a literal integer, which is safe because it was
                    // clamped to an int.
                    String searchSql = Texts.builderOf("SELECT * FROM ", McpToolSupport.quoteIdentifier(searchTable), " WHERE ", whereClause, " LIMIT ").append(searchLimit).toString();
                    String searchTitle = Texts.concat("搜索 \"", searchText, "\"");
                    ArrayList likeArgs = new ArrayList(CollectionSizes.collectionSizeOrDefault(searchColumns));
                    // One "%query%" argument is added per column, matching the placeholders joined
                    // with OR. Three columns give three identical arguments.
                    for (int i = 0; i < searchColumns.size(); i++) {
                        // The search text is not escaped, so % or _ inside it still act as LIKE
                        // wildcards.
                        likeArgs.add("%" + searchText + "%");
                    }
                    return McpToolSupport.formatQueryResult(searchTitle, dao.query(searchSql, likeArgs));
                case 27:
                    JSONObject execArgs = (JSONObject) obj;
                    // The splitter's output decides both the default script mode and which
                    // statement runs.
                    List<String> statements = SqlSplitter.split(McpToolSupport.getRequiredString(execArgs, "sql"));
                    // The script flag defaults to true only when the splitter returns more than
                    // one statement. If a caller passes script=false with several statements, only
                    // the first one runs.
                    if (execArgs.optBoolean("script", statements.size() > 1)) {
                        // In script mode every statement runs through executeNonTransactionSql,
                        // which returns how many ran.
                        int executedCount = McpToolSupport.executeNonTransactionSql(statements);
                        DatabaseHolder.notifyChanged();
                        ErrorStore errorStore = RecentErrors.store;
                        // A run is recorded here only after the script has executed.
                        RecentErrors.add("sql", "执行脚本 " + executedCount + " 条语句", true);
                        return new ToolResult(Texts.formatCount(executedCount, "脚本执行完成，共 ", " 条语句"), null, false, 6);
                    }
                    // If splitting yields no statements, an error is shown and null is returned.
                    String firstStatement = (String) CollectionUtils.firstOrNull(statements);
                    if (firstStatement == null) {
                        Failures.failArgument("SQL 为空");
                        return null;
                    }
                    // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). The match is
                    // anchored at the start of the first statement, so any text before the keyword
                    // sends the statement down the executeUpdate path.
                    Pattern pattern = Pattern.compile("^(select|pragma|with|explain)\\b", 66);
                    if (pattern.matcher(firstStatement).find()) {
                        McpToolSupport.requireOpenDatabase();
                        // The first statement runs as a query with no bound arguments.
                        return McpToolSupport.formatQueryResult("查询结果", DatabaseHolder.dao.query(firstStatement, EmptyList.empty));
                    } else {
                        McpToolSupport.requireOpenDatabase();
                        // Non-query statements use the one-argument executeUpdate, so no
                        // parameters are bound.
                        long affectedRows = DatabaseHolder.dao.executeUpdate(firstStatement);
                        DatabaseHolder.notifyChanged();
                        return new ToolResult("执行成功，受影响行数：" + affectedRows, null, false, 6);
                    }
                case 28:
                    JSONObject exportArgs = (JSONObject) obj;
                    // "sql" is the starting extension, and the csv, txt and json paths replace it.
                    String extension = "sql";
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    String exportFormat = McpToolSupport.getRequiredString(exportArgs, "format").toLowerCase(Locale.ROOT);
                    String exportTable = exportArgs.optString("table", "");
                    // limit defaults to 100000 and is clamped to 1 to 1000000. It applies to the
                    // csv, txt and json exports, not to sql dumps.
                    int exportLimit = RangeUtils.clamp(exportArgs.optInt("limit", 100000), 1, 1000000);
                    // A database must be open before the format is checked, so an unsupported
                    // format with nothing open fails on the database check.
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao exportDao = DatabaseHolder.dao;
                    String exported;
                    // csv and txt leave the inner switch with a plain break and reach the shared
                    // delimited export below. sql and json break out of this whole block, so they
                    // skip it.
                    export:
                    {
                        switch (exportFormat) {
                            case "csv":
                                break;
                            case "sql": {
                                JSONArray tablesArray = exportArgs.optJSONArray("tables");
                                List tableList;
                                if (tablesArray != null) {
                                    // Names in tables are read as strings, and null entries are
                                    // dropped.
                                    List requestedNames = McpToolSupport.jsonArrayToStringList(tablesArray);
                                    ArrayList nonNullTables = new ArrayList();
                                    tableList = nonNullTables;
                                    for (Object tableName : requestedNames) {
                                        if (tableName != null) {
                                            nonNullTables.add(tableName);
                                        }
                                    }
                                } else {
                                    tableList = null;
                                }
                                // Table choice for sql goes in this order: the non-null names in
                                // tables, then the names split from table, then every table in the
                                // database. An empty result shows an info message and returns
                                // null.
                                if (tableList == null || tableList.isEmpty()) {
                                    if (!StringUtils.isBlank(exportTable)) {
                                        // table is split into several names by splitNames, so one
                                        // string can name more than one table.
                                        tableList = ArrayUtils.splitNames(exportTable);
                                    } else {
                                        // With neither tables nor table given, every table in the
                                        // database is exported.
                                        tableList = exportDao.getAllTableNames();
                                    }
                                }
                                if (!tableList.isEmpty()) {
                                    // include_data defaults to true. Passing false is handed to
                                    // the dump writer, which decides what is left out.
                                    exported = SqlDumpWriter.write(tableList, exportArgs.optBoolean("include_data", true));
                                    break export;
                                }
                                Failures.failState("当前数据库没有可导出的表");
                                return null;
                            }
                            case "txt":
                                break;
                            case "json": {
                                // json requires a valid table name and uses the same row limit as
                                // csv and txt.
                                QueryResult jsonQuery = exportDao.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(McpToolSupport.requireTableName(exportTable)) + " LIMIT " + exportLimit, EmptyList.empty);
                                exported = CsvUtils.toJson(jsonQuery.columns, jsonQuery.rows);
                                extension = "json";
                                break export;
                            }
                            default:
                                Failures.failArgument(Texts.concat("不支持的格式：", exportFormat, "（可选 csv / txt / json / sql）"));
                                return null;
                        }
                        // csv and txt also require a table name, which is validated here and not
                        // before the switch.
                        QueryResult delimitedQuery = exportDao.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(McpToolSupport.requireTableName(exportTable)) + " LIMIT " + exportLimit, EmptyList.empty);
                        char delimiter;
                        // txt defaults to a tab and csv to a comma. The default is also used when
                        // toCharOrNull gives null for the delimiter string.
                        if (exportFormat.equals("txt")) {
                            String txtDelimiter = exportArgs.optString("delimiter", "\t");
                            Character txtChar = StringUtils.toCharOrNull(txtDelimiter);
                            delimiter = txtChar != null ? txtChar.charValue() : '\t';
                        } else {
                            String csvDelimiter = exportArgs.optString("delimiter", ",");
                            Character csvChar = StringUtils.toCharOrNull(csvDelimiter);
                            delimiter = csvChar != null ? csvChar.charValue() : ',';
                        }
                        exported = CsvUtils.toDelimited(delimitedQuery.columns, delimitedQuery.rows, delimiter);
                        // For csv and txt the extension is the format itself. sql keeps the
                        // initial "sql" and json sets its own.
                        extension = exportFormat;
                    }
                    String outputPath = exportArgs.optString("path", "");
                    if (!StringUtils.isBlank(outputPath)) {
                        File outputFile;
                        // For an existing directory the file is named <table or
                        // "database">_yyyyMMdd_HHmmss.<extension>. Locale.US keeps the digits
                        // ASCII.
                        if (new File(outputPath).isDirectory()) {
                            String baseName = StringUtils.isBlank(exportTable) ? "database" : exportTable;
                            // The timestamp uses the device's local time, so a second export in
                            // the same second gets the same name.
                            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                            outputFile = new File(outputPath, baseName + "_" + stamp + "." + extension);
                        } else {
                            outputFile = new File(outputPath);
                        }
                        // Turning the path into an absolute file gives a parent even for a bare
                        // name such as "out.csv", so the mkdirs below always has a directory to
                        // create.
                        File absoluteFile = new File(outputFile.getAbsolutePath());
                        File outputDir = absoluteFile.getParentFile();
                        if (outputDir != null) {
                            outputDir.mkdirs();
                        }
                        // writeText replaces any existing file at that path.
                        FileUtils.writeText(absoluteFile, exported);
                        // The byte count is read from the file after it has been written.
                        JSONObject exportInfo = new JSONObject().put("path", outputFile.getAbsolutePath()).put("bytes", outputFile.length()).put("format", exportFormat);
                        return new ToolResult("已导出到 " + outputFile.getAbsolutePath() + "（" + outputFile.length() + " 字节）", exportInfo, false, 4);
                    }
                    // Inline output is capped at 200000 characters, with a note appended. "chars"
                    // still reports the full length and "truncated" shows whether it was cut.
                    String inlineText = exported.length() > 200000 ? StringUtils.truncate(exported, 200000).concat("\n…（内容过长已截断，可传 path 写入文件）") : exported;
                    return new ToolResult(inlineText, new JSONObject().put("format", exportFormat).put("chars", exported.length()).put("truncated", exported.length() > 200000), false, 4);
                default:
                    JSONObject importArgs = (JSONObject) obj;
                    String importFormat = McpToolSupport.getRequiredString(importArgs, "format").toLowerCase(Locale.ROOT);
                    // Both sources are optional on their own, but at least one must be non-blank.
                    String content = importArgs.optString("content", "");
                    String importPath = importArgs.optString("path", "");
                    // Inline content takes precedence. The file at path is read only when content
                    // is blank.
                    if (StringUtils.isBlank(content)) {
                        if (StringUtils.isBlank(importPath)) {
                            Failures.failArgument("需要提供 path 或 content");
                            return null;
                        }
                        File importFile = new File(importPath);
                        // A missing file is reported before any reading starts.
                        if (!importFile.exists()) {
                            Failures.failArgument("文件不存在：".concat(importPath));
                            return null;
                        }
                        Charset charset = TextEncodings.UTF_8;
                        FileInputStream stream = new FileInputStream(importFile);
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        // On failure the reader is closed through closeFinally and the error is
                        // rethrown. On success it is closed explicitly after the loop.
                        try {
                            StringWriter stringWriter = new StringWriter();
                            // The file is decoded as UTF-8 in chunks of 8192 chars until read()
                            // returns -1.
                            char[] chunk = new char[8192];
                            // read() returns -1 at the end of the file, which ends the loop. A
                            // read of 0 chars keeps it going.
                            int read = reader.read(chunk);
                            while (read >= 0) {
                                stringWriter.write(chunk, 0, read);
                                read = reader.read(chunk);
                            }
                            content = stringWriter.toString();
                        } catch (Throwable th) {
                            FileUtils.closeFinally(reader, th);
                            throw th;
                        }
                        reader.close();
                    }
                    // The format is checked only after the content is loaded, so an unsupported
                    // format on a large file still reads the whole file first.
                    switch (importFormat) {
                        case "csv":
                            break;
                        case "sql": {
                            // The whole content is split and executed as a script. No table name
                            // is needed for sql imports.
                            int importedStatements = McpToolSupport.executeNonTransactionSql(SqlSplitter.split(content));
                            DatabaseHolder.notifyChanged();
                            return new ToolResult(Texts.formatCount(importedStatements, "导入完成，执行 ", " 条语句"), null, false, 6);
                        }
                        case "txt":
                            break;
                        case "json": {
                            String jsonTable = McpToolSupport.requireTableName(importArgs.optString("table", ""));
                            // The JSON content is parsed into column names and row values by
                            // CsvUtils.parse.
                            ParsedTable parsed = CsvUtils.parse(content);
                            List jsonColumns = (List) parsed.columns;
                            List jsonRows = (List) parsed.rows;
                            // An empty column list ends with an argument error and imports
                            // nothing.
                            if (!jsonColumns.isEmpty()) {
                                // mode is compared ignoring case. Only "replace" turns replacing
                                // on, and any other value appends.
                                int jsonImportedCount = McpToolSupport.importRows(jsonTable, jsonColumns, jsonRows, StringUtils.equalsIgnoreCase(importArgs.optString("mode", "append"), "replace"));
                                DatabaseHolder.notifyChanged();
                                return new ToolResult("已导入 " + jsonImportedCount + " 行到表 " + jsonTable + "（" + jsonColumns.size() + " 列）", null, false, 6);
                            }
                            Failures.failArgument("JSON 中没有可用字段");
                            return null;
                        }
                        default:
                            Failures.failArgument(Texts.concat("不支持的格式：", importFormat, "（可选 csv / txt / json / sql）"));
                            return null;
                    }
                    // csv and txt need a valid table name. It is checked after the content is
                    // loaded and before any parsing.
                    String importTable = McpToolSupport.requireTableName(importArgs.optString("table", ""));
                    char importDelimiter;
                    if (importFormat.equals("txt")) {
                        String importTxtDelimiter = importArgs.optString("delimiter", "\t");
                        Character importTxtChar = StringUtils.toCharOrNull(importTxtDelimiter);
                        importDelimiter = importTxtChar != null ? importTxtChar.charValue() : '\t';
                    } else {
                        String importCsvDelimiter = importArgs.optString("delimiter", ",");
                        Character importCsvChar = StringUtils.toCharOrNull(importCsvDelimiter);
                        importDelimiter = importCsvChar != null ? importCsvChar.charValue() : ',';
                    }
                    // The delimiter follows the same defaults as export: a tab for txt and a comma
                    // for csv.
                    ArrayList parsedRows = CsvUtils.parseRows(content, importDelimiter);
                    List dataRows = parsedRows;
                    // An empty parse shows an error and returns null before the database is
                    // opened.
                    if (!parsedRows.isEmpty()) {
                        boolean hasHeader = importArgs.optBoolean("has_header", true);
                        // With has_header (default true) the first parsed row supplies the labels
                        // and is then dropped from the data rows.
                        List labels = hasHeader ? (List) CollectionUtils.first(dataRows) : EmptyList.empty;
                        if (hasHeader) {
                            // When a header is present, a file with only a header line leaves no
                            // data rows, and the columns still come from the header.
                            dataRows = CollectionUtils.dropFirst(dataRows);
                        }
                        McpToolSupport.requireOpenDatabase();
                        DatabaseDao importDao = DatabaseHolder.dao;
                        // Only "replace", ignoring case, turns replacing on. Any other mode value
                        // appends.
                        boolean replaceMode = StringUtils.equalsIgnoreCase(importArgs.optString("mode", "append"), "replace");
                        ArrayList schemaObjects = importDao.schemaObjects();
                        boolean tableExists = false;
                        for (int i = 0; i < schemaObjects.size(); i++) {
                            // The name is matched without regard to case, so "Users" counts as an
                            // existing "users".
                            if (((SchemaObject) schemaObjects.get(i)).tableName.equalsIgnoreCase(importTable)) {
                                tableExists = true;
                                break;
                            }
                        }
                        List importColumns;
                        // When appending to a table that already exists, the table's own column
                        // names are used and any header labels are ignored. tableExists comes from
                        // a case-insensitive match on tableName over schemaObjects().
                        if (tableExists && !replaceMode) {
                            ArrayList tableColumns = importDao.tableColumns(importTable);
                            importColumns = new ArrayList(CollectionSizes.collectionSizeOrDefault(tableColumns));
                            Iterator tableColumnIter = tableColumns.iterator();
                            while (tableColumnIter.hasNext()) {
                                importColumns.add(((ColumnInfo) tableColumnIter.next()).name);
                            }
                        } else if (labels.isEmpty()) {
                            // No header: name columns after the widest row.
                            Iterator rowIter = dataRows.iterator();
                            Integer maxRowSize = null;
                            if (rowIter.hasNext()) {
                                Integer maxSize = ((List) rowIter.next()).size();
                                while (rowIter.hasNext()) {
                                    Integer rowSize = ((List) rowIter.next()).size();
                                    if (maxSize.compareTo(rowSize) < 0) {
                                        maxSize = rowSize;
                                    }
                                }
                                maxRowSize = maxSize;
                            }
                            // With no data rows, maxRowSize stays null and the range is empty,
                            // which leads to the missing-columns error below.
                            IntSpan span = Ranges.until(0, maxRowSize != null ? maxRowSize.intValue() : 0);
                            importColumns = new ArrayList(CollectionSizes.collectionSizeOrDefault(span));
                            IntSpanIterator spanIterator = span.iterator();
                            while (spanIterator.hasMore) {
                                // Generated names are zero-based, so they match the positions used
                                // for blank header labels.
                                importColumns.add("col_" + spanIterator.nextInt());
                            }
                        } else {
                            importColumns = new ArrayList(CollectionSizes.collectionSizeOrDefault(labels));
                            Iterator labelIter = labels.iterator();
                            int labelIndex = 0;
                            while (labelIter.hasNext()) {
                                Object label = labelIter.next();
                                int nextLabelIndex = labelIndex + 1;
                                // This guards against the int index wrapping past
                                // Integer.MAX_VALUE. It is reached only after overflow, and the
                                // helper throws.
                                if (labelIndex < 0) {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                String columnLabel = (String) label;
                                if (StringUtils.isBlank(columnLabel)) {
                                    // A blank label is replaced by its position, so the header
                                    // ["id", "", "name"] becomes id, col_1, name.
                                    columnLabel = Texts.appendNumber("col_", labelIndex);
                                }
                                importColumns.add(columnLabel);
                                labelIndex = nextLabelIndex;
                            }
                        }
                        // This list can still be empty, for example when an existing table reports
                        // no columns or when every row parsed as empty.
                        if (!importColumns.isEmpty()) {
                            // importRows gets the table, the column names, the data rows and the
                            // replace flag, and returns how many rows it imported.
                            int importedCount = McpToolSupport.importRows(importTable, importColumns, dataRows, replaceMode);
                            DatabaseHolder.notifyChanged();
                            return new ToolResult("已导入 " + importedCount + " 行到表 " + importTable + "（" + importColumns.size() + " 列）", null, false, 6);
                        }
                        Failures.failArgument("无法确定列名，请开启 has_header 或在 CSV 中提供表头");
                        return null;
                    }
                    // Reached when the delimited parse yields no rows at all.
                    Failures.failArgument("文件内容为空");
                    return null;
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, including the checked IOException from reading
            // an import file. handle() declares none of them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. Callers write "throw sneakyThrow(...)" so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
