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
    public final byte command;
    // Selects which of the bundled handlers runs in handle().
    public final byte $id;

    /**
     * Any byte is accepted. Values 0 to 28 pick the matching case, and every other value,
     * including negatives, runs the default import handler.
     */
    public ToolHandler(byte b) {
        this.command = b;
        this.$id = b;
    }

    /**
     * The argument is not stored, so this constructor always selects handler 8 whatever value is
     * passed.
     */
    public ToolHandler(int variant) {
        this.$id = 8;
        this.command = this.$id;
    }

    /**
     * Both arguments are ignored and this constructor always selects handler 14.
     */
    public ToolHandler(int count, Trigger trigger) {
        this.$id = 14;
        this.command = this.$id;
    }

    /**
     * The probe host is not kept, so this constructor only fixes the handler to 10.
     */
    public ToolHandler(ProbeHost probeHost) {
        this.$id = 10;
        this.command = this.$id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (command) {
                case 0:
                    JSONObject args = (JSONObject) obj;
                    String defTable = args.optString("table", "");
                    String optString = args.optString("left_table", defTable);
                    if (StringUtils.isBlank(optString)) {
                        Failures.failArgument("需要 table 或 left_table");
                        return (ToolResult) null;
                    }
                    String optString2 = args.optString("right_table", defTable);
                    if (StringUtils.isBlank(optString2)) {
                        optString2 = optString;
                    }
                    return (ToolResult) McpToolSupport.runWithDatabases(args.optString("left_path", ""), args.optString("right_path", ""), new SchemaDiffBlock(optString, optString2));
                case 1:
                    JSONObject args2 = (JSONObject) obj;
                    String t2 = args2.optString("table", "");
                    String t1 = args2.optString("left_table", t2);
                    if (StringUtils.isBlank(t1)) {
                        Failures.failArgument("需要 table 或 left_table");
                        return (ToolResult) null;
                    }
                    String t22 = args2.optString("right_table", t2);
                    if (StringUtils.isBlank(t22)) {
                        t22 = t1;
                    }
                    int i = RangeUtils.clamp(args2.optInt("limit", 2000), 1, 20000);
                    return (ToolResult) McpToolSupport.runWithDatabases(args2.optString("left_path", ""), args2.optString("right_path", ""), new MultiCaseInvoker(t1, i, t22, args2));
                case 2:
                    JSONObject args3 = (JSONObject) obj;
                    String dirPath = args3.optString("path", "/storage/emulated/0");
                    if (StringUtils.isBlank(dirPath)) {
                        dirPath = "/storage/emulated/0";
                    }
                    File dir = new File(dirPath);
                    if (dir.exists()) {
                        if (!dir.isDirectory()) {
                            Failures.failArgument("不是目录：".concat(dirPath));
                            return (ToolResult) null;
                        }
                        JSONArray array = new JSONArray();
                        File[] listFiles = dir.listFiles();
                        if (listFiles != null) {
                            // directories first, then by lower-case name
                            Function1[] elements = {new ToolHandler((byte) 19), new ToolHandler((byte) 20)};
                            SelectorComparator comparator = new SelectorComparator(elements);
                            if (listFiles.length != 0) {
                                listFiles = Arrays.copyOf(listFiles, listFiles.length);
                                if (listFiles.length > 1) {
                                    Arrays.sort(listFiles, comparator);
                                }
                            }
                            Iterable<File> iterable2 = Arrays.asList(listFiles);
                            for (File element : iterable2) {
                                array.put(new JSONObject().put("name", element.getName()).put("path", element.getAbsolutePath()).put("is_dir", element.isDirectory()).put("size_bytes", element.isDirectory() ? 0L : element.length()).put("modified", element.lastModified()));
                            }
                        }
                        JSONObject put = new JSONObject().put("path", dir.getAbsolutePath()).put("items", (Object) array);
                        return new ToolResult(dir.getAbsolutePath() + " 下 " + array.length() + " 个条目\n" + put.toString(2), (Object) put, false, 4);
                    }
                    Failures.failArgument("目录不存在：".concat(dirPath));
                    return (ToolResult) null;
                case 3:
                    JSONObject args4 = (JSONObject) obj;
                    String filePath = McpToolSupport.getRequiredString(args4, "path");
                    File file = new File(filePath);
                    if (!file.exists()) {
                        Failures.failArgument("文件不存在：".concat(filePath));
                        return (ToolResult) null;
                    } else if (file.isDirectory()) {
                        Failures.failArgument("这是一个目录：".concat(filePath));
                        return (ToolResult) null;
                    } else {
                        int i2 = RangeUtils.clamp(args4.optInt("max_bytes", 262144), 1, 2097152);
                        BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 8192);
                        String str4;
                        try {
                            byte[] buffer = new byte[i2];
                            int total;
                            int read;
                            for (total = 0; total < i2; total += read) {
                                read = input.read(buffer, total, i2 - total);
                                if (read == -1) {
                                    break;
                                }
                            }
                            str4 = new String(buffer, 0, total, TextEncodings.UTF_8);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                FileUtils.closeFinally(input, th);
                            }
                        }
                        input.close();
                        JSONObject put2 = new JSONObject().put("path", file.getAbsolutePath()).put("size", file.length()).put("truncated", file.length() > ((long) i2));
                        return new ToolResult(str4, (Object) put2, false, 4);
                    }
                case 4:
                    JSONObject args5 = (JSONObject) obj;
                    File fileO = new File(McpToolSupport.getRequiredString(args5, "path"));
                    String text = args5.optString("content", "");
                    File dir2 = fileO.getParentFile();
                    if (dir2 != null) {
                        dir2.mkdirs();
                    }
                    if (args5.optBoolean("append", false)) {
                        FileOutputStream output = new FileOutputStream(fileO, true);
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
                        FileUtils.writeText(fileO, text);
                    }
                    JSONObject args6 = new JSONObject().put("path", fileO.getAbsolutePath()).put("bytes", fileO.length());
                    return new ToolResult("已写入 " + fileO.getAbsolutePath() + "（" + fileO.length() + " 字节）", (Object) args6, false, 4);
                case 5:
                    JSONObject args7 = (JSONObject) obj;
                    String name = McpToolSupport.getRequiredString(args7, "name");
                    String path = args7.optString("path", "");
                    File file2;
                    if (!StringUtils.isBlank(path)) {
                        file2 = new File(path);
                    } else {
                        String fileName = !StringUtils.contains(name, '.') ? name.concat(".db") : name;
                        File dbsDir = new File(McpToolSupport.getAppContext().getFilesDir(), "dbs");
                        dbsDir.mkdirs();
                        // replace characters that are not safe in a file name
                        Pattern compile = Pattern.compile("[^A-Za-z0-9._\\-\\u4e00-\\u9fa5]");
                        String name2 = compile.matcher(fileName).replaceAll("_");
                        file2 = new File(dbsDir, StringUtils.isBlank(name2) ? "database.db" : name2);
                    }
                    File parentFile = file2.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    if (file2.exists()) {
                        if (args7.optBoolean("overwrite", false)) {
                            file2.delete();
                        } else {
                            Failures.failArgument("文件已存在：" + file2.getAbsolutePath() + "，如需覆盖请传 overwrite=true");
                            return (ToolResult) null;
                        }
                    }
                    SQLiteDatabase.openOrCreateDatabase(file2, (SQLiteDatabase.CursorFactory) null).close();
                    McpToolSupport.openFileDatabase(file2, false);
                    return new ToolResult("已创建并打开数据库 " + file2.getAbsolutePath(), (Object) McpToolSupport.dbStatus(), false, 4);
                case 6:
                    DbFile f = DatabaseHolder.getCurrentFile();
                    JSONObject put3 = new JSONObject().put("screen", FileUtils.screenInfo).put("theme_mode", Prefs.getThemeMode()).put("page_size", Prefs.getPageSize()).put("database", f == null ? JSONObject.NULL : new JSONObject().put("name", f.name).put("path", f.path)).put("mcp_running", McpSettings.getRunningPort() > 0).put("mcp_port", McpSettings.getRunningPort()).put("mcp_bind", McpSettings.getBindAddress()).put("request_count", ((Number) McpSettings.requestCount.getValue()).intValue());
                    String string = put3.toString(2);
                    return new ToolResult(string, (Object) put3, false, 4);
                case 7:
                    JSONObject args8 = (JSONObject) obj;
                    String lowerCase = McpToolSupport.getRequiredString(args8, "tab").toLowerCase(Locale.ROOT);
                    PageNavigator navigator = FileUtils.pageNavigator;
                    boolean switched;
                    if (navigator == null) {
                        switched = false;
                    } else {
                        Object outcome;
                        try {
                            outcome = (Boolean) navigator.invoke(lowerCase);
                        } catch (Throwable th) {
                            outcome = new FailedResult(th);
                        }
                        switched = (Boolean) (outcome instanceof FailedResult ? Boolean.FALSE : outcome);
                    }
                    return switched ? new ToolResult("已切换到 " + lowerCase + " 页面", (Object) null, false, 6) : new ToolResult("无法切换页面：应用界面未就绪", (Object) null, true, 2);
                case 8:
                    JSONObject args9 = (JSONObject) obj;
                    Context app = McpToolSupport.getAppContext();
                    if (args9.has("theme_mode")) {
                        Prefs.themeModeState.setValue(RangeUtils.clamp(args9.optInt("theme_mode", 0), 0, 2));
                    }
                    if (args9.has("page_size")) {
                        Prefs.pageSizeState.setValue(RangeUtils.clamp(args9.optInt("page_size", 200), 10, 5000));
                    }
                    Prefs.persist(app);
                    return new ToolResult("偏好已更新：主题=" + Prefs.getThemeMode() + "，每页=" + Prefs.getPageSize() + " 行", (Object) new JSONObject().put("theme_mode", Prefs.getThemeMode()).put("page_size", Prefs.getPageSize()), false, 4);
                case 9:
                    JSONObject put4 = new JSONObject().put("name", "sqllite-mcp").put("version", "1.4.0").put("protocol", "2025-06-18").put("tools", ((List) McpToolSupport.tools.getValue()).size()).put("running", McpSettings.getRunningPort() > 0).put("port", McpSettings.getRunningPort()).put("bind", McpSettings.getBindAddress()).put("auth_required", McpSettings.isAuthRequired()).put("request_count", ((Number) McpSettings.requestCount.getValue()).intValue());
                    String string2 = put4.toString(2);
                    return new ToolResult(string2, (Object) put4, false, 4);
                case 10:
                    if (!DatabaseHolder.dao.isOpen()) {
                        return new ToolResult("当前没有打开的数据库", (Object) null, false, 2);
                    }
                    DatabaseHolder.dao.close();
                    DatabaseHolder.currentFileState.setValue(null);
                    DatabaseHolder.selectedState.setValue(null);
                    DatabaseHolder.tablesState.setValue(EmptyList.empty);
                    return new ToolResult("数据库已关闭", (Object) null, false, 6);
                case 11:
                    Context context = McpToolSupport.getAppContext();
                    JSONObject localFiles = new JSONObject();
                    DbFile current = DatabaseHolder.getCurrentFile();
                    localFiles.put("current", (Object) (current == null ? JSONObject.NULL : new JSONObject().put("name", current.name).put("path", current.path).put("read_only", current.readOnly)));
                    JSONArray recent = new JSONArray();
                    for (DbFile f2 : (List<DbFile>) RecentDatabases.listRecent(context)) {
                        recent.put(new JSONObject().put("name", f2.name).put("path", f2.path).put("read_only", f2.readOnly).put("exists", new File(f2.path).exists()));
                    }
                    localFiles.put("recent", (Object) recent);
                    JSONArray local = new JSONArray();
                    File dbDir = new File(context.getFilesDir(), "dbs");
                    dbDir.mkdirs();
                    File[] listFiles2 = dbDir.listFiles();
                    if (listFiles2 != null) {
                        ArrayList destination = new ArrayList<>();
                        for (File file3 : listFiles2) {
                            if (file3.isFile()) {
                                destination.add(file3);
                            }
                        }
                        for (File file4 : (List<File>) CollectionUtils.g0(destination, new SortKeySelector((byte) 9))) {
                            local.put(new JSONObject().put("name", file4.getName()).put("path", file4.getAbsolutePath()).put("size_bytes", file4.length()).put("modified", file4.lastModified()));
                        }
                    }
                    localFiles.put("local_files", (Object) local);
                    String string3 = localFiles.toString(2);
                    return new ToolResult(string3, (Object) localFiles, false, 4);
                case 12:
                    JSONObject dbStatus = McpToolSupport.dbStatus();
                    String string4 = dbStatus.toString(2);
                    return new ToolResult(string4, (Object) dbStatus, false, 4);
                case 13:
                    DbFile f3 = DatabaseHolder.getCurrentFile();
                    if (f3 == null) {
                        Failures.failArgument("当前没有打开的数据库");
                        return (ToolResult) null;
                    } else if (f3.uri == null) {
                        Failures.failArgument("当前数据库不是通过系统文件选择器打开的，没有可写回的原件");
                        return (ToolResult) null;
                    } else {
                        try {
                            DatabaseHolder.dao.query("PRAGMA wal_checkpoint(TRUNCATE)", EmptyList.empty);
                        } catch (Throwable th) {
                            // a failed checkpoint does not stop the copy
                        }
                        Context context2 = McpToolSupport.getAppContext();
                        Uri parse = Uri.parse(f3.uri);
                        ArrayUtils.copyTo(context2, parse, new File(f3.path));
                        return new ToolResult("已写回原件：" + f3.uri, (Object) null, false, 6);
                    }
                case 14:
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao vacuumDao = DatabaseHolder.dao;
                    synchronized (vacuumDao) {
                        vacuumDao.getDatabase().execSQL("VACUUM");
                    }
                    return new ToolResult("VACUUM 完成", (Object) null, false, 6);
                case 15:
                    JSONObject args10 = (JSONObject) obj;
                    File target = new File(McpToolSupport.getRequiredString(args10, "path"));
                    McpToolSupport.requireOpenDatabase();
                    File dir3 = target.getParentFile();
                    if (dir3 != null) {
                        dir3.mkdirs();
                    }
                    if (target.exists()) {
                        target.delete();
                    }
                    DatabaseDao exportDao = DatabaseHolder.dao;
                    synchronized (exportDao) {
                        exportDao.getDatabase().execSQL("VACUUM INTO ?", new String[]{target.getAbsolutePath()});
                    }
                    return new ToolResult("已压缩导出到 " + target.getAbsolutePath() + "（" + target.length() + " 字节）", (Object) null, false, 6);
                case 16:
                    JSONObject args11 = (JSONObject) obj;
                    final boolean includeViews = args11.optBoolean("include_views", true);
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
                        items.put(entryJson.put("rows", rowCount < 0L ? JSONObject.NULL : Long.valueOf(rowCount)).put("columns", summary.columnCount));
                    }
                    JSONObject summaryJson = new JSONObject().put("items", (Object) items).put("count", items.length());
                    return new ToolResult("共 " + items.length() + " 个对象\n" + summaryJson.toString(2), (Object) summaryJson, false, 4);
                case 17:
                    JSONObject args12 = (JSONObject) obj;
                    String table = McpToolSupport.requireTableName(args12.optString("table", ""));
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao dao = DatabaseHolder.dao;
                    JSONArray columns = new JSONArray();
                    for (final ColumnInfo columnInfo : (List<ColumnInfo>) dao.tableColumns(table)) {
                        JSONObject put5 = new JSONObject().put("cid", columnInfo.cid).put("name", columnInfo.name).put("type", columnInfo.type).put("not_null", columnInfo.notNull);
                        Object str5 = columnInfo.defaultValue;
                        columns.put(put5.put("default", str5 == null ? JSONObject.NULL : str5).put("primary_key", columnInfo.primaryKey));
                    }
                    JSONArray indexes = new JSONArray();
                    for (final SchemaObject indexInfo : (List<SchemaObject>) dao.listIndexes("index")) {
                        if (indexInfo.tableName.equalsIgnoreCase(table)) {
                            String indexSql = indexInfo.sql;
                            if (indexSql == null) {
                                indexSql = "";
                            }
                            indexes.put(new JSONObject().put("name", indexInfo.name).put("sql", indexSql));
                        }
                    }
                    JSONObject args13 = new JSONObject().put("table", table).put("columns", (Object) columns);
                    String createSql = dao.createSql(table);
                    if (createSql == null) {
                        createSql = "";
                    }
                    JSONObject put6 = args13.put("create_sql", createSql).put("indexes", (Object) indexes);
                    String fks = "\"" + SqlQuoting.replace(table, "\"", "\"\"") + "\"";
                    QueryResult foreignKeys;
                    synchronized (dao) {
                        foreignKeys = dao.query("PRAGMA foreign_key_list(" + fks + ")", EmptyList.empty);
                    }
                    JSONObject put7 = put6.put("foreign_keys", (Object) McpToolSupport.queryResultToJson(foreignKeys));
                    Object count;
                    try {
                        count = dao.rowCount(table);
                    } catch (Throwable th) {
                        count = new FailedResult(th);
                    }
                    Long fallback = -1L;
                    JSONObject put8 = put7.put("row_count", ((Number) (count instanceof FailedResult ? fallback : count)).longValue());
                    String string5 = put8.toString(2);
                    return new ToolResult(string5, (Object) put8, false, 4);
                case 18:
                    return "CAST(" + McpToolSupport.quoteIdentifier((String) obj) + " AS TEXT) LIKE ?";
                case 19:
                    return !((File) obj).isDirectory();
                case 20:
                    String name3 = ((File) obj).getName();
                    String name4 = name3.toLowerCase(Locale.ROOT);
                    return name4;
                case 21:
                    JSONObject args14 = (JSONObject) obj;
                    String table7 = McpToolSupport.requireTableName(args14.optString("table", ""));
                    JSONArray optJSONArray = args14.optJSONArray("columns");
                    if (optJSONArray == null) {
                        Failures.failArgument("缺少参数 columns");
                        return (ToolResult) null;
                    }
                    List columnDef = new ArrayList();
                    int checkNotNull = 0;
                    int length2 = optJSONArray.length();
                    while (checkNotNull < length2) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(checkNotNull);
                        if (optJSONObject != null) {
                            String optString3 = optJSONObject.optString("name", "");
                            if (StringUtils.isBlank(optString3)) {
                                Failures.failArgument("columns[" + checkNotNull + "].name 不能为空");
                                return (ToolResult) null;
                            }
                            String optString4 = optJSONObject.optString("type", "TEXT");
                            if (StringUtils.isBlank(optString4)) {
                                optString4 = "TEXT";
                            }
                            columnDef.add(new ColumnDef(optString3, optString4, optJSONObject.optBoolean("primary_key", false), optJSONObject.optBoolean("not_null", false), (!optJSONObject.has("default") || optJSONObject.isNull("default")) ? null : optJSONObject.optString("default")));
                        }
                        checkNotNull = checkNotNull + 1;
                    }
                    if (columnDef.isEmpty()) {
                        Failures.failArgument("至少需要一列");
                        return (ToolResult) null;
                    }
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.createTable(table7, (List<ColumnDef>) columnDef);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已创建表 " + table7 + "（" + columnDef.size() + " 列）", (Object) null, false, 6);
                case 22:
                    JSONObject args15 = (JSONObject) obj;
                    String table8 = McpToolSupport.requireTableName(args15.optString("table", ""));
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.dropTable(table8);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已删除表 " + table8, (Object) null, false, 6);
                case 23:
                    JSONObject args16 = (JSONObject) obj;
                    String table9 = McpToolSupport.requireTableName(args16.optString("table", ""));
                    String newName = McpToolSupport.getRequiredString(args16, "new_name");
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.renameTable(table9, newName);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已将表 " + table9 + " 重命名为 " + newName, (Object) null, false, 6);
                case 24:
                    JSONObject args17 = (JSONObject) obj;
                    String table10 = McpToolSupport.requireTableName(args17.optString("table", ""));
                    String name5 = McpToolSupport.getRequiredString(args17, "name");
                    String optString5 = args17.optString("type", "TEXT");
                    if (StringUtils.isBlank(optString5)) {
                        optString5 = "TEXT";
                    }
                    // primary key left at its default
                    ColumnDef columnDef2 = new ColumnDef(name5, optString5, args17.optBoolean("not_null", false), (!args17.has("default") || args17.isNull("default")) ? null : args17.optString("default"), 4);
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.addColumn(table10, columnDef2);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已为表 " + table10 + " 添加列 " + name5, (Object) null, false, 6);
                case 25:
                    JSONObject args18 = (JSONObject) obj;
                    String table11 = McpToolSupport.requireTableName(args18.optString("table", ""));
                    String requiredString = McpToolSupport.getRequiredString(args18, "column");
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.dropColumn(table11, requiredString);
                    DatabaseHolder.notifyChanged();
                    return new ToolResult("已删除表 " + table11 + " 的列 " + requiredString, (Object) null, false, 6);
                case 26:
                    JSONObject args19 = (JSONObject) obj;
                    String removeSuffix = StringUtils.trimEnd(StringUtils.trim(McpToolSupport.getRequiredString(args19, "sql")).toString(), ';');
                    int clamp = RangeUtils.clamp(args19.optInt("limit", 500), 1, 5000);
                    List toList = McpToolSupport.toList(args19.optJSONArray("params"));
                    if (!Pattern.compile("^(select|pragma|with|explain)\\b", 66).matcher(removeSuffix).find()) {
                        McpToolSupport.requireOpenDatabase();
                        long updated = DatabaseHolder.dao.executeUpdate(removeSuffix, toList);
                        DatabaseHolder.notifyChanged();
                        return new ToolResult("执行成功，受影响行数：" + updated, (Object) null, false, 6);
                    }
                    if (Pattern.compile("^(select|with)\\b", 66).matcher(removeSuffix).find() && !Pattern.compile("\\blimit\\b", 66).matcher(removeSuffix).find()) {
                        removeSuffix = new StringBuilder(removeSuffix).append(" LIMIT ").append(clamp).toString();
                    }
                    McpToolSupport.requireOpenDatabase();
                    return McpToolSupport.formatQueryResult("查询结果", DatabaseHolder.dao.query(removeSuffix, (List<? extends Object>) toList));
                case 27:
                    JSONObject args20 = (JSONObject) obj;
                    String table12 = McpToolSupport.requireTableName(args20.optString("table", ""));
                    int clamp2 = RangeUtils.clamp(args20.optInt("limit", 100), 1, 5000);
                    int optInt = args20.optInt("offset", 0);
                    if (optInt < 0) {
                        optInt = 0;
                    }
                    String optString6 = args20.optString("order_by", "");
                    String str7 = StringUtils.isBlank(optString6) ? null : optString6;
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao rowsDao = DatabaseHolder.dao;
                    QueryResult rows;
                    synchronized (rowsDao) {
                        rows = rowsDao.query("SELECT * FROM " + ("\"" + SqlQuoting.replace(table12, "\"", "\"\"") + "\"") + (str7 != null && !StringUtils.isBlank(str7) ? " ORDER BY \"" + SqlQuoting.replace(str7, "\"", "\"\"") + "\" " + (args20.optBoolean("descending", false) ? "DESC" : "ASC") : "") + " LIMIT ? OFFSET ?", ArrayUtils.asList(new Integer[]{clamp2, optInt}));
                    }
                    return McpToolSupport.formatQueryResult("表 " + table12, rows);
                case 28:
                    Interval t3 = (Interval) obj;
                    return "[" + t3.start + ", " + t3.end + ")";
                default:
                    Destroyable it = ((ResourceHolder) obj).resource;
                    if (it != null) {
                        it.destroy();
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object handle(Object obj) {
        try {
            switch (this.$id) {
                case 0:
                    String str = (String) obj;
                    // Double quotes in the column name are doubled before it is wrapped in quotes.
                    // The name a"b becomes CAST("a""b" AS TEXT) LIKE ?, and the value stays a
                    // bound parameter.
                    return Texts.concat("CAST(", Texts.concat("\"", StringUtils.replace(str, "\"", "\"\""), "\""), " AS TEXT) LIKE ?");
                case 1:
                    NamedFlag namedFlag = (NamedFlag) obj;
                    // Name and flag are joined with no separator, so "wifi" with true gives
                    // "wifitrue".
                    return namedFlag.name + namedFlag.enabled;
                case 2:
                    DbFile dbFile = (DbFile) obj;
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
                    Signal signal2 = (Signal) obj;
                    return UnitValue.INSTANCE;
                case 8:
                    return ((ResultSource) obj).getResult();
                case 9:
                    // The listener list is walked while holding ListenerRegistry.lock, and its
                    // size is read once before the loop.
                    synchronized (ListenerRegistry.lock) {
                        List list = ListenerRegistry.listeners;
                        int size = list.size();
                        int i2 = 0;
                        while (i2 < size) {
                            int i3 = i2 + 1;
                            ((ToolAction) list.get(i2)).handle(obj);
                            i2 = i3;
                        }
                    }
                    return UnitValue.INSTANCE;
                case 10:
                    Probe probe = (Probe) obj;
                    return Boolean.TRUE;
                case 11:
                    Integer number = (Integer) obj;
                    return null;
                case 12:
                    Event event2 = (Event) obj;
                    return UnitValue.INSTANCE;
                case 13:
                    List list2 = (List) obj;
                    // The list must hold at least two numbers. Elements past the second are
                    // ignored.
                    return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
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
                    if (job.isActive() && !job.session.done) {
                        Session session = job.session;
                        ToolAction toolAction = job.source.get();
                        // A pending value in the source ends the session even if get() returned an
                        // action.
                        if (job.source.peek() != null) {
                            session.finish();
                        } else if (toolAction == null) {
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
                    Job job2 = (Job) obj;
                    if (job2.isActive()) {
                        Key key = job2.key;
                        if (key != null) {
                            Session session2 = job2.session;
                            EntryCache entryCache = session2.entryCache;
                            Entry cachedEntry;
                            if (entryCache != null) {
                                cachedEntry = (Entry) entryCache.get(key);
                            } else {
                                cachedEntry = null;
                            }
                            if (cachedEntry != null) {
                                KeyTracker keyTracker = session2.keyTracker;
                                if (keyTracker != null) {
                                    // The key is removed from the tracker before the cached entry
                                    // is attached and run.
                                    keyTracker.remove(key);
                                }
                                session2.attach(cachedEntry);
                                cachedEntry.run();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                case 20:
                    Long longValue = (Long) obj;
                    return UnitValue.INSTANCE;
                case 21:
                    JSONObject jSONObject = (JSONObject) obj;
                    Context appContext = McpToolSupport.appContext;
                    String requireTableName = McpToolSupport.requireTableName(jSONObject.optString("table", ""));
                    String optString = jSONObject.optString("where", "");
                    List list3 = McpToolSupport.toList(jSONObject.optJSONArray("where_args"));
                    String quotedTable = McpToolSupport.quoteIdentifier(requireTableName);
                    // where is appended as written. Its placeholders are filled from where_args
                    // when the query runs.
                    String sb = "SELECT COUNT(*) FROM " + quotedTable + (!StringUtils.isBlank(optString) ? " WHERE ".concat(optString) : "");
                    McpToolSupport.requireOpenDatabase();
                    List list4 = (List) CollectionUtils.firstOrNull(DatabaseHolder.dao.query(sb, list3).rows);
                    long rowCount;
                    String firstValue;
                    Long longOrNull;
                    // If there is no row, no first value, or the value is not a number, the count
                    // is reported as 0.
                    if (list4 != null && (firstValue = (String) CollectionUtils.firstOrNull(list4)) != null && (longOrNull = StringUtils.toLongOrNull(firstValue)) != null) {
                        rowCount = longOrNull;
                    } else {
                        rowCount = 0L;
                    }
                    ToolResult toolResult = new ToolResult("表 " + requireTableName + " 共 " + rowCount + " 行", new JSONObject().put("table", requireTableName).put("count", rowCount), false, 4);
                    return toolResult;
                case 22:
                    JSONObject jSONObject2 = (JSONObject) obj;
                    Context appContext2 = McpToolSupport.appContext;
                    String requireTableName2 = McpToolSupport.requireTableName(jSONObject2.optString("table", ""));
                    ArrayList arrayList = new ArrayList();
                    JSONObject optJSONObject = jSONObject2.optJSONObject("values");
                    if (optJSONObject != null) {
                        // A single values object and every object in rows are combined. For
                        // example, values plus a two-element rows array inserts three rows.
                        // Elements of rows that are not objects are skipped.
                        arrayList.add(McpToolSupport.jsonToMap(optJSONObject));
                    }
                    JSONArray optJSONArray = jSONObject2.optJSONArray("rows");
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i4 = 0; i4 < length; i4++) {
                            JSONObject optJSONObject2 = optJSONArray.optJSONObject(i4);
                            if (optJSONObject2 != null) {
                                arrayList.add(McpToolSupport.jsonToMap(optJSONObject2));
                            }
                        }
                    }
                    // When neither input gives a row, the database is not opened or touched. An
                    // error is shown and null is returned.
                    if (!arrayList.isEmpty()) {
                        McpToolSupport.requireOpenDatabase();
                        List insertRows = (List) DatabaseHolder.dao.insertRows(new InsertCallback(arrayList, requireTableName2));
                        DatabaseHolder.notifyChanged();
                        JSONObject insertInfo = new JSONObject().put("inserted", insertRows.size()).put("row_ids", new JSONArray(insertRows));
                        ToolResult toolResult2 = new ToolResult("已插入 " + insertRows.size() + " 行，rowid：" + CollectionUtils.joinToString(insertRows, ", ", null, null, null, 62), insertInfo, false, 4);
                        return toolResult2;
                    } else {
                        Failures.failArgument("需要提供 values 或 rows");
                        return null;
                    }
                case 23:
                    JSONObject jSONObject3 = (JSONObject) obj;
                    Context appContext3 = McpToolSupport.appContext;
                    String requireTableName3 = McpToolSupport.requireTableName(jSONObject3.optString("table", ""));
                    JSONObject optJSONObject3 = jSONObject3.optJSONObject("values");
                    // values is checked before where. Both are required, and the message asks for
                    // where="1=1" to update every row.
                    if (optJSONObject3 != null) {
                        String optString2 = jSONObject3.optString("where", "");
                        if (!StringUtils.isBlank(optString2)) {
                            McpToolSupport.requireOpenDatabase();
                            int update = DatabaseHolder.dao.update(requireTableName3, McpToolSupport.jsonToMap(optJSONObject3), optString2, McpToolSupport.toList(jSONObject3.optJSONArray("where_args")));
                            DatabaseHolder.notifyChanged();
                            ToolResult toolResult3 = new ToolResult(Texts.formatCount(update, "已更新 ", " 行"), new JSONObject().put("updated", update), false, 4);
                            return toolResult3;
                        }
                        Failures.failArgument("必须提供 where 条件；如需更新全部行请传 where=\"1=1\"");
                        return null;
                    }
                    Failures.failArgument("缺少参数 values");
                    return null;
                case 24:
                    JSONObject jSONObject4 = (JSONObject) obj;
                    Context appContext4 = McpToolSupport.appContext;
                    String optString3 = jSONObject4.optString("path", "");
                    String optString4 = jSONObject4.optString("name", "");
                    if (StringUtils.isBlank(optString3)) {
                        if (StringUtils.isBlank(optString4)) {
                            Failures.failArgument("需要提供 path 或 name");
                            return null;
                        }
                    }
                    File file;
                    // A non-blank path is opened as given and overrides name.
                    if (!StringUtils.isBlank(optString3)) {
                        file = new File(optString3);
                    } else {
                        file = new File(optString4);
                        // An absolute name is used directly. A relative name is first matched
                        // against the known databases, and the first one whose name or file name
                        // equals it wins.
                        if (!file.isAbsolute()) {
                            Context dbContext = McpToolSupport.getAppContext();
                            Iterator it = RecentDatabases.listDatabases(dbContext).iterator();
                            // Match a known database by its name or by its file name.
                            DbFile dbFile2 = null;
                            while (it.hasNext()) {
                                DbFile candidate = (DbFile) it.next();
                                if (CoreUtils.areEqual(candidate.name, optString4)
                                        || CoreUtils.areEqual(new File(candidate.path).getName(), optString4)) {
                                    dbFile2 = candidate;
                                    break;
                                }
                            }
                            if (dbFile2 != null) {
                                file = new File(dbFile2.path);
                            } else {
                                File filesDir = dbContext.getFilesDir();
                                File file2 = new File(filesDir, "dbs");
                                // The dbs folder is created even when the lookup fails.
                                file2.mkdirs();
                                File file3 = new File(file2, optString4);
                                if (!file3.exists()) {
                                    // The exact name is tried first, then the name with ".db"
                                    // added if it has no dot. For example "shop" tries dbs/shop,
                                    // then dbs/shop.db. If neither exists, file keeps the relative
                                    // name as given.
                                    String dbFileName = !StringUtils.containsChar(optString4, '.') ? optString4.concat(".db") : optString4;
                                    file3 = new File(file2, dbFileName);
                                    if (file3.exists()) {
                                        file = file3;
                                    }
                                } else {
                                    file = file3;
                                }
                            }
                        }
                    }
                    McpToolSupport.openFileDatabase(file, jSONObject4.optBoolean("read_only", false));
                    ToolResult toolResult4 = new ToolResult("已打开数据库 " + file.getName() + "\n" + McpToolSupport.dbStatus().toString(2), McpToolSupport.dbStatus(), false, 4);
                    return toolResult4;
                case 25:
                    JSONObject jSONObject5 = (JSONObject) obj;
                    Context appContext5 = McpToolSupport.appContext;
                    String requireTableName4 = McpToolSupport.requireTableName(jSONObject5.optString("table", ""));
                    String optString5 = jSONObject5.optString("where", "");
                    // A blank where is rejected, so every row can be deleted only by passing an
                    // explicit condition such as 1=1.
                    if (!StringUtils.isBlank(optString5)) {
                        McpToolSupport.requireOpenDatabase();
                        int delete = DatabaseHolder.dao.delete(requireTableName4, optString5, McpToolSupport.toList(jSONObject5.optJSONArray("where_args")));
                        DatabaseHolder.notifyChanged();
                        ToolResult toolResult5 = new ToolResult(Texts.formatCount(delete, "已删除 ", " 行"), new JSONObject().put("deleted", delete), false, 4);
                        return toolResult5;
                    }
                    Failures.failArgument("必须提供 where 条件；如需删除全部行请传 where=\"1=1\"");
                    return null;
                case 26:
                    JSONObject jSONObject6 = (JSONObject) obj;
                    Context appContext6 = McpToolSupport.appContext;
                    String requireTableName5 = McpToolSupport.requireTableName(jSONObject6.optString("table", ""));
                    String requiredString = McpToolSupport.getRequiredString(jSONObject6, "query");
                    // limit defaults to 100 and is clamped to the range 1 to 5000.
                    int searchLimit = RangeUtils.clamp(jSONObject6.optInt("limit", 100), 1, 5000);
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao dao = DatabaseHolder.dao;
                    JSONArray optJSONArray2 = jSONObject6.optJSONArray("columns");
                    List list5 = null;
                    if (optJSONArray2 != null) {
                        List columnNames = McpToolSupport.jsonArrayToStringList(optJSONArray2);
                        ArrayList nonNullColumns = new ArrayList();
                        for (Object columnName : columnNames) {
                            if (columnName != null) {
                                nonNullColumns.add(columnName);
                            }
                        }
                        // An array that yields no non-null names falls back to all columns of the
                        // table.
                        if (!nonNullColumns.isEmpty()) {
                            list5 = nonNullColumns;
                        }
                    }
                    if (list5 == null) {
                        ArrayList columns = dao.tableColumns(requireTableName5);
                        list5 = new ArrayList(CollectionSizes.collectionSizeOrDefault(columns));
                        Iterator it2 = columns.iterator();
                        while (it2.hasNext()) {
                            list5.add(((ColumnInfo) it2.next()).name);
                        }
                    }
                    String joinToString = CollectionUtils.joinToString(list5, " OR ", null, null, new ToolHandler((byte) 18), 30);
                    String searchSql = Texts.builderOf("SELECT * FROM ", McpToolSupport.quoteIdentifier(requireTableName5), " WHERE ", joinToString, " LIMIT ").append(searchLimit).toString();
                    String searchTitle = Texts.concat("搜索 \"", requiredString, "\"");
                    ArrayList likeArgs = new ArrayList(CollectionSizes.collectionSizeOrDefault(list5));
                    // One "%query%" argument is added per column, matching the placeholders joined
                    // with OR. Three columns give three identical arguments.
                    for (int i5 = 0; i5 < list5.size(); i5++) {
                        likeArgs.add("%" + requiredString + "%");
                    }
                    return McpToolSupport.formatQueryResult(searchTitle, dao.query(searchSql, likeArgs));
                case 27:
                    JSONObject jSONObject7 = (JSONObject) obj;
                    Context appContext7 = McpToolSupport.appContext;
                    List<String> split = SqlSplitter.split(McpToolSupport.getRequiredString(jSONObject7, "sql"));
                    // The script flag defaults to true only when the splitter returns more than
                    // one statement. If a caller passes script=false with several statements, only
                    // the first one runs.
                    if (jSONObject7.optBoolean("script", split.size() > 1)) {
                        int executeNonTransactionSql = McpToolSupport.executeNonTransactionSql(split);
                        DatabaseHolder.notifyChanged();
                        ErrorStore errorStore = RecentErrors.store;
                        // A run is recorded here only after the script has executed.
                        RecentErrors.add("sql", "执行脚本 " + executeNonTransactionSql + " 条语句", true);
                        ToolResult toolResult6 = new ToolResult(Texts.formatCount(executeNonTransactionSql, "脚本执行完成，共 ", " 条语句"), null, false, 6);
                        return toolResult6;
                    }
                    // If splitting yields no statements, an error is shown and null is returned.
                    String str4 = (String) CollectionUtils.firstOrNull(split);
                    if (str4 == null) {
                        Failures.failArgument("SQL 为空");
                        return null;
                    }
                    // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). The match is
                    // anchored at the start of the first statement, so any text before the keyword
                    // sends the statement down the executeUpdate path.
                    Pattern pattern = Pattern.compile("^(select|pragma|with|explain)\\b", 66);
                    if (pattern.matcher(str4).find()) {
                        McpToolSupport.requireOpenDatabase();
                        return McpToolSupport.formatQueryResult("查询结果", DatabaseHolder.dao.query(str4, EmptyList.empty));
                    } else {
                        McpToolSupport.requireOpenDatabase();
                        long executeUpdate = DatabaseHolder.dao.executeUpdate(str4);
                        DatabaseHolder.notifyChanged();
                        ToolResult toolResult7 = new ToolResult("执行成功，受影响行数：" + executeUpdate, null, false, 6);
                        return toolResult7;
                    }
                case 28:
                    JSONObject jSONObject8 = (JSONObject) obj;
                    String extension = "sql";
                    Context appContext8 = McpToolSupport.appContext;
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    String lowerCase = McpToolSupport.getRequiredString(jSONObject8, "format").toLowerCase(Locale.ROOT);
                    String optString6 = jSONObject8.optString("table", "");
                    // limit defaults to 100000 and is clamped to 1 to 1000000. It applies to the
                    // csv, txt and json exports, not to sql dumps.
                    int exportLimit = RangeUtils.clamp(jSONObject8.optInt("limit", 100000), 1, 1000000);
                    McpToolSupport.requireOpenDatabase();
                    DatabaseDao dao2 = DatabaseHolder.dao;
                    String exported;
                    // csv and txt leave the inner switch with a plain break and reach the shared
                    // delimited export below. sql and json break out of this whole block, so they
                    // skip it.
                    export:
                    {
                        switch (lowerCase) {
                            case "csv":
                                break;
                            case "sql": {
                                JSONArray optJSONArray3 = jSONObject8.optJSONArray("tables");
                                List tableList;
                                if (optJSONArray3 != null) {
                                    List list6 = McpToolSupport.jsonArrayToStringList(optJSONArray3);
                                    ArrayList arrayList3 = new ArrayList();
                                    tableList = arrayList3;
                                    for (Object tableName : list6) {
                                        if (tableName != null) {
                                            arrayList3.add(tableName);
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
                                    if (!StringUtils.isBlank(optString6)) {
                                        tableList = ArrayUtils.splitNames(optString6);
                                    } else {
                                        tableList = dao2.getAllTableNames();
                                    }
                                }
                                if (!tableList.isEmpty()) {
                                    exported = SqlDumpWriter.write(tableList, jSONObject8.optBoolean("include_data", true));
                                    break export;
                                }
                                Failures.failState("当前数据库没有可导出的表");
                                return null;
                            }
                            case "txt":
                                break;
                            case "json": {
                                QueryResult query3 = dao2.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(McpToolSupport.requireTableName(optString6)) + " LIMIT " + exportLimit, EmptyList.empty);
                                exported = CsvUtils.toJson(query3.columns, query3.rows);
                                extension = "json";
                                break export;
                            }
                            default:
                                Failures.failArgument(Texts.concat("不支持的格式：", lowerCase, "（可选 csv / txt / json / sql）"));
                                return null;
                        }
                        QueryResult query2 = dao2.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(McpToolSupport.requireTableName(optString6)) + " LIMIT " + exportLimit, EmptyList.empty);
                        char delimiter;
                        // txt defaults to a tab and csv to a comma. The default is also used when
                        // toCharOrNull gives null for the delimiter string.
                        if (lowerCase.equals("txt")) {
                            String optString7 = jSONObject8.optString("delimiter", "\t");
                            Character charOrNull = StringUtils.toCharOrNull(optString7);
                            delimiter = charOrNull != null ? charOrNull.charValue() : '\t';
                        } else {
                            String optString8 = jSONObject8.optString("delimiter", ",");
                            Character charOrNull2 = StringUtils.toCharOrNull(optString8);
                            delimiter = charOrNull2 != null ? charOrNull2.charValue() : ',';
                        }
                        exported = CsvUtils.toDelimited(query2.columns, query2.rows, delimiter);
                        // For csv and txt the extension is the format itself. sql keeps the
                        // initial "sql" and json sets its own.
                        extension = lowerCase;
                    }
                    String optString9 = jSONObject8.optString("path", "");
                    if (!StringUtils.isBlank(optString9)) {
                        File file5;
                        // For an existing directory the file is named <table or
                        // "database">_yyyyMMdd_HHmmss.<extension>. Locale.US keeps the digits
                        // ASCII.
                        if (new File(optString9).isDirectory()) {
                            String baseName = StringUtils.isBlank(optString6) ? "database" : optString6;
                            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                            file5 = new File(optString9, baseName + "_" + stamp + "." + extension);
                        } else {
                            file5 = new File(optString9);
                        }
                        File file6 = new File(file5.getAbsolutePath());
                        File parentFile = file6.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        FileUtils.writeText(file6, exported);
                        // The byte count is read from the file after it has been written.
                        JSONObject exportInfo = new JSONObject().put("path", file5.getAbsolutePath()).put("bytes", file5.length()).put("format", lowerCase);
                        ToolResult toolResult9 = new ToolResult("已导出到 " + file5.getAbsolutePath() + "（" + file5.length() + " 字节）", exportInfo, false, 4);
                        return toolResult9;
                    }
                    // Inline output is capped at 200000 characters, with a note appended. "chars"
                    // still reports the full length and "truncated" shows whether it was cut.
                    String takeIf = exported.length() > 200000 ? StringUtils.truncate(exported, 200000).concat("\n…（内容过长已截断，可传 path 写入文件）") : exported;
                    ToolResult toolResult8 = new ToolResult(takeIf, new JSONObject().put("format", lowerCase).put("chars", exported.length()).put("truncated", exported.length() > 200000), false, 4);
                    return toolResult8;
                default:
                    JSONObject jSONObject9 = (JSONObject) obj;
                    Context appContext9 = McpToolSupport.appContext;
                    String lowerCase2 = McpToolSupport.getRequiredString(jSONObject9, "format").toLowerCase(Locale.ROOT);
                    String optString10 = jSONObject9.optString("content", "");
                    String optString11 = jSONObject9.optString("path", "");
                    // Inline content takes precedence. The file at path is read only when content
                    // is blank.
                    if (StringUtils.isBlank(optString10)) {
                        if (StringUtils.isBlank(optString11)) {
                            Failures.failArgument("需要提供 path 或 content");
                            return null;
                        }
                        File file7 = new File(optString11);
                        if (!file7.exists()) {
                            Failures.failArgument("文件不存在：".concat(optString11));
                            return null;
                        }
                        Charset charset = TextEncodings.UTF_8;
                        FileInputStream stream = new FileInputStream(file7);
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        // On failure the reader is closed through closeFinally and the error is
                        // rethrown. On success it is closed explicitly after the loop.
                        try {
                            StringWriter stringWriter = new StringWriter();
                            // The file is decoded as UTF-8 in chunks of 8192 chars until read()
                            // returns -1.
                            char[] cArr = new char[8192];
                            int read = reader.read(cArr);
                            while (read >= 0) {
                                stringWriter.write(cArr, 0, read);
                                read = reader.read(cArr);
                            }
                            optString10 = stringWriter.toString();
                        } catch (Throwable th) {
                            FileUtils.closeFinally(reader, th);
                            throw th;
                        }
                        reader.close();
                    }
                    switch (lowerCase2) {
                        case "csv":
                            break;
                        case "sql": {
                            // The whole content is split and executed as a script. No table name
                            // is needed for sql imports.
                            int executeNonTransactionSql2 = McpToolSupport.executeNonTransactionSql(SqlSplitter.split(optString10));
                            DatabaseHolder.notifyChanged();
                            return new ToolResult(Texts.formatCount(executeNonTransactionSql2, "导入完成，执行 ", " 条语句"), null, false, 6);
                        }
                        case "txt":
                            break;
                        case "json": {
                            String requireTableName7 = McpToolSupport.requireTableName(jSONObject9.optString("table", ""));
                            ParsedTable parse = CsvUtils.parse(optString10);
                            List list8 = (List) parse.columns;
                            List list9 = (List) parse.rows;
                            if (!list8.isEmpty()) {
                                // mode is compared ignoring case. Only "replace" turns replacing
                                // on, and any other value appends.
                                int importRows2 = McpToolSupport.importRows(requireTableName7, list8, list9, StringUtils.equalsIgnoreCase(jSONObject9.optString("mode", "append"), "replace"));
                                DatabaseHolder.notifyChanged();
                                return new ToolResult("已导入 " + importRows2 + " 行到表 " + requireTableName7 + "（" + list8.size() + " 列）", null, false, 6);
                            }
                            Failures.failArgument("JSON 中没有可用字段");
                            return null;
                        }
                        default:
                            Failures.failArgument(Texts.concat("不支持的格式：", lowerCase2, "（可选 csv / txt / json / sql）"));
                            return null;
                    }
                    String requireTableName6 = McpToolSupport.requireTableName(jSONObject9.optString("table", ""));
                    char delimiter2;
                    if (lowerCase2.equals("txt")) {
                        String optString12 = jSONObject9.optString("delimiter", "\t");
                        Character charOrNull3 = StringUtils.toCharOrNull(optString12);
                        delimiter2 = charOrNull3 != null ? charOrNull3.charValue() : '\t';
                    } else {
                        String optString13 = jSONObject9.optString("delimiter", ",");
                        Character charOrNull4 = StringUtils.toCharOrNull(optString13);
                        delimiter2 = charOrNull4 != null ? charOrNull4.charValue() : ',';
                    }
                    ArrayList parseRows = CsvUtils.parseRows(optString10, delimiter2);
                    List rows2 = parseRows;
                    // An empty parse shows an error and returns null before the database is
                    // opened.
                    if (!parseRows.isEmpty()) {
                        boolean optBoolean = jSONObject9.optBoolean("has_header", true);
                        // With has_header (default true) the first parsed row supplies the labels
                        // and is then dropped from the data rows.
                        List labels = optBoolean ? (List) CollectionUtils.first(rows2) : EmptyList.empty;
                        if (optBoolean) {
                            rows2 = CollectionUtils.dropFirst(rows2);
                        }
                        McpToolSupport.requireOpenDatabase();
                        DatabaseDao dao3 = DatabaseHolder.dao;
                        boolean equalsIgnoreCase = StringUtils.equalsIgnoreCase(jSONObject9.optString("mode", "append"), "replace");
                        ArrayList schemaObjects = dao3.schemaObjects();
                        boolean tableExists = false;
                        for (int i9 = 0; i9 < schemaObjects.size(); i9++) {
                            if (((SchemaObject) schemaObjects.get(i9)).tableName.equalsIgnoreCase(requireTableName6)) {
                                tableExists = true;
                                break;
                            }
                        }
                        List list7;
                        // When appending to a table that already exists, the table's own column
                        // names are used and any header labels are ignored. tableExists comes from
                        // a case-insensitive match on tableName over schemaObjects().
                        if (tableExists && !equalsIgnoreCase) {
                            ArrayList tableColumns = dao3.tableColumns(requireTableName6);
                            list7 = new ArrayList(CollectionSizes.collectionSizeOrDefault(tableColumns));
                            Iterator it3 = tableColumns.iterator();
                            while (it3.hasNext()) {
                                list7.add(((ColumnInfo) it3.next()).name);
                            }
                        } else if (labels.isEmpty()) {
                            // No header: name columns after the widest row.
                            Iterator it4 = rows2.iterator();
                            Integer num = null;
                            if (it4.hasNext()) {
                                Integer valueOf = ((List) it4.next()).size();
                                while (it4.hasNext()) {
                                    Integer valueOf2 = ((List) it4.next()).size();
                                    if (valueOf.compareTo(valueOf2) < 0) {
                                        valueOf = valueOf2;
                                    }
                                }
                                num = valueOf;
                            }
                            IntSpan span = Ranges.until(0, num != null ? num.intValue() : 0);
                            list7 = new ArrayList(CollectionSizes.collectionSizeOrDefault(span));
                            IntSpanIterator spanIterator = (IntSpanIterator) span.iterator();
                            while (spanIterator.hasMore) {
                                list7.add("col_" + spanIterator.nextInt());
                            }
                        } else {
                            list7 = new ArrayList(CollectionSizes.collectionSizeOrDefault(labels));
                            Iterator it6 = labels.iterator();
                            int i7 = 0;
                            while (it6.hasNext()) {
                                Object next2 = it6.next();
                                int i8 = i7 + 1;
                                // This guards against the int index wrapping past
                                // Integer.MAX_VALUE. It is reached only after overflow, and the
                                // helper throws.
                                if (i7 < 0) {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                String str11 = (String) next2;
                                if (StringUtils.isBlank(str11)) {
                                    // A blank label is replaced by its position, so the header
                                    // ["id", "", "name"] becomes id, col_1, name.
                                    str11 = Texts.appendNumber("col_", i7);
                                }
                                list7.add(str11);
                                i7 = i8;
                            }
                        }
                        // This list can still be empty, for example when an existing table reports
                        // no columns or when every row parsed as empty.
                        if (!list7.isEmpty()) {
                            int importRows = McpToolSupport.importRows(requireTableName6, list7, rows2, equalsIgnoreCase);
                            DatabaseHolder.notifyChanged();
                            ToolResult toolResult10 = new ToolResult("已导入 " + importRows + " 行到表 " + requireTableName6 + "（" + list7.size() + " 列）", null, false, 6);
                            return toolResult10;
                        }
                        Failures.failArgument("无法确定列名，请开启 has_header 或在 CSV 中提供表头");
                        return null;
                    }
                    Failures.failArgument("文件内容为空");
                    return null;
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, including the checked IOException from reading
            // an import file. handle() declares none of them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. Callers write "throw sneakyThrow(...)" so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
