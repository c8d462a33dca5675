package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ToolHandler implements w30 {
    public final byte command;

    public ToolHandler(byte b) {
        this.command = b;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (command) {
                case 0:
                    JSONObject args = (JSONObject) obj;
                    String defTable = args.optString("table", "");
                    String optString = args.optString("left_table", defTable);
                    if (StringUtils.isBlank(optString)) {
                        ToastUtils.showToast("需要 table 或 left_table");
                        return (ToolResult) null;
                    }
                    String optString2 = args.optString("right_table", defTable);
                    if (StringUtils.isBlank(optString2)) {
                        optString2 = optString;
                    }
                    return (ToolResult) McpToolSupport.runWithDatabases(args.optString("left_path", ""), args.optString("right_path", ""), new TablePair(optString, optString2));
                case 1:
                    JSONObject args2 = (JSONObject) obj;
                    String t2 = args2.optString("table", "");
                    String t1 = args2.optString("left_table", t2);
                    if (StringUtils.isBlank(t1)) {
                        ToastUtils.showToast("需要 table 或 left_table");
                        return (ToolResult) null;
                    }
                    String t22 = args2.optString("right_table", t2);
                    if (StringUtils.isBlank(t22)) {
                        t22 = t1;
                    }
                    int i = RangeUtils.clamp(args2.optInt("limit", 2000), 1, 20000);
                    return (ToolResult) McpToolSupport.runWithDatabases(args2.optString("left_path", ""), args2.optString("right_path", ""), new TableRowComparison(t1, i, t22, args2));
                case 2:
                    JSONObject args3 = (JSONObject) obj;
                    String dirPath = args3.optString("path", "/storage/emulated/0");
                    if (StringUtils.isBlank(dirPath)) {
                        dirPath = "/storage/emulated/0";
                    }
                    File dir = new File(dirPath);
                    if (dir.exists()) {
                        if (!dir.isDirectory()) {
                            ToastUtils.showToast("不是目录：".concat(dirPath));
                            return (ToolResult) null;
                        }
                        JSONArray array = new JSONArray();
                        File[] listFiles = dir.listFiles();
                        if (listFiles != null) {
                            // directories first, then by lower-case name
                            w30[] elements = {new ToolHandler((byte) 19), new ToolHandler((byte) 20)};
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
                    ToastUtils.showToast("目录不存在：".concat(dirPath));
                    return (ToolResult) null;
                case 3:
                    JSONObject args4 = (JSONObject) obj;
                    String filePath = McpToolSupport.getRequiredString(args4, "path");
                    File file = new File(filePath);
                    if (!file.exists()) {
                        ToastUtils.showToast("文件不存在：".concat(filePath));
                        return (ToolResult) null;
                    } else if (file.isDirectory()) {
                        ToastUtils.showToast("这是一个目录：".concat(filePath));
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
                            str4 = new String(buffer, 0, total, xg.a);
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
                            FileUtils.writeString(output, text, xg.a);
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
                            ToastUtils.showToast("文件已存在：" + file2.getAbsolutePath() + "，如需覆盖请传 overwrite=true");
                            return (ToolResult) null;
                        }
                    }
                    SQLiteDatabase.openOrCreateDatabase(file2, (SQLiteDatabase.CursorFactory) null).close();
                    McpToolSupport.openFileDatabase(file2, false);
                    return new ToolResult("已创建并打开数据库 " + file2.getAbsolutePath(), (Object) McpToolSupport.dbStatus(), false, 4);
                case 6:
                    DbFile f = DatabaseHolder.getCurrentFile();
                    JSONObject put3 = new JSONObject().put("screen", FileUtils.screenInfo).put("theme_mode", Prefs.getThemeMode()).put("page_size", Prefs.getPageSize()).put("database", f == null ? JSONObject.NULL : new JSONObject().put("name", f.name).put("path", f.path)).put("mcp_running", McpSettings.getPortOverride() > 0).put("mcp_port", McpSettings.getPortOverride()).put("mcp_bind", McpSettings.getBindAddress()).put("request_count", ((Number) McpSettings.retryCount.getValue()).intValue());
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
                            outcome = (Boolean) navigator.i(lowerCase);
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
                    JSONObject put4 = new JSONObject().put("name", "sqllite-mcp").put("version", "1.4.0").put("protocol", "2025-06-18").put("tools", ((List) McpToolSupport.toolsState.getValue()).size()).put("running", McpSettings.getPortOverride() > 0).put("port", McpSettings.getPortOverride()).put("bind", McpSettings.getBindAddress()).put("auth_required", McpSettings.isAuthRequired()).put("request_count", ((Number) McpSettings.retryCount.getValue()).intValue());
                    String string2 = put4.toString(2);
                    return new ToolResult(string2, (Object) put4, false, 4);
                case 10:
                    if (!DatabaseHolder.dao.isOpen()) {
                        return new ToolResult("当前没有打开的数据库", (Object) null, false, 2);
                    }
                    DatabaseHolder.dao.close();
                    DatabaseHolder.currentFileState.setValue(null);
                    DatabaseHolder.selectedState.setValue(null);
                    DatabaseHolder.callbackState.setValue(Callback.NONE);
                    return new ToolResult("数据库已关闭", (Object) null, false, 6);
                case 11:
                    Context context = McpToolSupport.getAppContext();
                    JSONObject localFiles = new JSONObject();
                    DbFile current = DatabaseHolder.getCurrentFile();
                    localFiles.put("current", (Object) (current == null ? JSONObject.NULL : new JSONObject().put("name", current.name).put("path", current.path).put("read_only", current.readOnly)));
                    JSONArray recent = new JSONArray();
                    for (DbFile f2 : (List<DbFile>) ConnectionFactory.listRecent(context)) {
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
                        for (File file4 : (List<File>) ji.g0(destination, new SortKeySelector((byte) 9))) {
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
                        ToastUtils.showError("当前没有打开的数据库");
                        return (ToolResult) null;
                    } else if (f3.uri == null) {
                        ToastUtils.showError("当前数据库不是通过系统文件选择器打开的，没有可写回的原件");
                        return (ToolResult) null;
                    } else {
                        try {
                            DatabaseHolder.dao.query("PRAGMA wal_checkpoint(TRUNCATE)", Callback.NONE);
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
                    DatabaseCaller vacuumDao = DatabaseHolder.dao;
                    synchronized (vacuumDao) {
                        vacuumDao.getDatabase().execSQL("VACUUM");
                    }
                    return new ToolResult("VACUUM 完成", (Object) null, false, 6);
                case 15:
                    JSONObject args10 = (JSONObject) obj;
                    File target = new File(McpToolSupport.getRequiredString(args10, "path"));
                    File dir3 = target.getParentFile();
                    if (dir3 != null) {
                        dir3.mkdirs();
                    }
                    if (target.exists()) {
                        target.delete();
                    }
                    McpToolSupport.requireOpenDatabase();
                    DatabaseCaller exportDao = DatabaseHolder.dao;
                    synchronized (exportDao) {
                        exportDao.getDatabase().execSQL("VACUUM INTO ?", new String[]{target.getAbsolutePath()});
                    }
                    return new ToolResult("已压缩导出到 " + target.getAbsolutePath() + "（" + target.length() + " 字节）", (Object) null, false, 6);
                case 16:
                    JSONObject args11 = (JSONObject) obj;
                    final boolean includeViews = args11.optBoolean("include_views", true);
                    McpToolSupport.requireOpenDatabase();
                    DatabaseCaller listDao = DatabaseHolder.dao;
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
                    DatabaseCaller dao = DatabaseHolder.dao;
                    JSONArray columns = new JSONArray();
                    for (final ColumnInfo columnInfo : (List<ColumnInfo>) dao.listColumns(table)) {
                        JSONObject put5 = new JSONObject().put("cid", columnInfo.cid).put("name", columnInfo.name).put("type", columnInfo.type).put("not_null", columnInfo.notNull);
                        Object str5 = columnInfo.defaultValue;
                        columns.put(put5.put("default", str5 == null ? JSONObject.NULL : str5).put("primary_key", columnInfo.primaryKey));
                    }
                    JSONArray indexes = new JSONArray();
                    for (final IndexInfo indexInfo : (List<IndexInfo>) dao.listIndexes("index")) {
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
                        foreignKeys = dao.query("PRAGMA foreign_key_list(" + fks + ")", Callback.NONE);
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
                        ToastUtils.showToast("缺少参数 columns");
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
                                ToastUtils.showToast("columns[" + checkNotNull + "].name 不能为空");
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
                        ToastUtils.showToast("至少需要一列");
                        return (ToolResult) null;
                    }
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.createTable(table7, (List<ColumnDef>) columnDef);
                    DatabaseHolder.refresh();
                    return new ToolResult("已创建表 " + table7 + "（" + columnDef.size() + " 列）", (Object) null, false, 6);
                case 22:
                    JSONObject args15 = (JSONObject) obj;
                    String table8 = McpToolSupport.requireTableName(args15.optString("table", ""));
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.dropTable(table8);
                    DatabaseHolder.refresh();
                    return new ToolResult("已删除表 " + table8, (Object) null, false, 6);
                case 23:
                    JSONObject args16 = (JSONObject) obj;
                    String table9 = McpToolSupport.requireTableName(args16.optString("table", ""));
                    String newName = McpToolSupport.getRequiredString(args16, "new_name");
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.renameTable(table9, newName);
                    DatabaseHolder.refresh();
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
                    DatabaseHolder.refresh();
                    return new ToolResult("已为表 " + table10 + " 添加列 " + name5, (Object) null, false, 6);
                case 25:
                    JSONObject args18 = (JSONObject) obj;
                    String table11 = McpToolSupport.requireTableName(args18.optString("table", ""));
                    String requiredString = McpToolSupport.getRequiredString(args18, "column");
                    McpToolSupport.requireOpenDatabase();
                    DatabaseHolder.dao.dropColumn(table11, requiredString);
                    DatabaseHolder.refresh();
                    return new ToolResult("已删除表 " + table11 + " 的列 " + requiredString, (Object) null, false, 6);
                case 26:
                    JSONObject args19 = (JSONObject) obj;
                    String removeSuffix = StringUtils.trimEnd(StringUtils.trim(McpToolSupport.getRequiredString(args19, "sql")).toString(), ';');
                    int clamp = RangeUtils.clamp(args19.optInt("limit", 500), 1, 5000);
                    List toList = McpToolSupport.toList(args19.optJSONArray("params"));
                    if (!Pattern.compile("^(select|pragma|with|explain)\\b", 66).matcher(removeSuffix).find()) {
                        McpToolSupport.requireOpenDatabase();
                        long updated = DatabaseHolder.dao.execute(removeSuffix);
                        DatabaseHolder.refresh();
                        return new ToolResult("执行成功，受影响行数：" + updated, (Object) null, false, 6);
                    }
                    if (!Pattern.compile("\\blimit\\b", 66).matcher(removeSuffix).find()) {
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
                    DatabaseCaller rowsDao = DatabaseHolder.dao;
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

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
