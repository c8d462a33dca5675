package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ToolHandler implements ToolAction {
    // Selects which of the bundled handlers runs in handle().
    public final byte $id;

    /**
     * Any byte is accepted. Values 0 to 28 pick the matching case, and every other value,
     * including negatives, runs the default import handler.
     */
    public ToolHandler(byte b) {
        this.$id = b;
    }

    /**
     * The argument is not stored, so this constructor always selects handler 8 whatever value is
     * passed.
     */
    public ToolHandler(int variant) {
        this.$id = 8;
    }

    /**
     * Both arguments are ignored and this constructor always selects handler 14.
     */
    public ToolHandler(int count, Trigger trigger) {
        this.$id = 14;
    }

    /**
     * The probe host is not kept, so this constructor only fixes the handler to 10.
     */
    public ToolHandler(ProbeHost probeHost) {
        this.$id = 10;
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
                    return Texts.concat("CAST(", Texts.concat("\"", StringCompat.replace(str, "\"", "\"\""), "\""), " AS TEXT) LIKE ?");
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
                    List list4 = (List) CollectionTools.firstOrNull(DatabaseHolder.dao.query(sb, list3).rows);
                    long rowCount;
                    String firstValue;
                    Long longOrNull;
                    // If there is no row, no first value, or the value is not a number, the count
                    // is reported as 0.
                    if (list4 != null && (firstValue = (String) CollectionTools.firstOrNull(list4)) != null && (longOrNull = StringCompat.toLongOrNull(firstValue)) != null) {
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
                        ToolResult toolResult2 = new ToolResult("已插入 " + insertRows.size() + " 行，rowid：" + CollectionTools.joinToString(insertRows, ", ", null, null, null, 62), insertInfo, false, 4);
                        return toolResult2;
                    } else {
                        ToastUtils.showError("需要提供 values 或 rows");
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
                        ToastUtils.showError("必须提供 where 条件；如需更新全部行请传 where=\"1=1\"");
                        return null;
                    }
                    ToastUtils.showError("缺少参数 values");
                    return null;
                case 24:
                    JSONObject jSONObject4 = (JSONObject) obj;
                    Context appContext4 = McpToolSupport.appContext;
                    String optString3 = jSONObject4.optString("path", "");
                    String optString4 = jSONObject4.optString("name", "");
                    if (StringUtils.isBlank(optString3)) {
                        if (StringUtils.isBlank(optString4)) {
                            ToastUtils.showError("需要提供 path 或 name");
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
                            Context dbContext = McpToolSupport.requireContext();
                            Iterator it = ConnectionFactory.listDatabases(dbContext).iterator();
                            // Match a known database by its name or by its file name.
                            DbFile dbFile2 = null;
                            while (it.hasNext()) {
                                DbFile candidate = (DbFile) it.next();
                                if (Equality.areEqual(candidate.name, optString4)
                                        || Equality.areEqual(new File(candidate.path).getName(), optString4)) {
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
                    ToastUtils.showError("必须提供 where 条件；如需删除全部行请传 where=\"1=1\"");
                    return null;
                case 26:
                    JSONObject jSONObject6 = (JSONObject) obj;
                    Context appContext6 = McpToolSupport.appContext;
                    String requireTableName5 = McpToolSupport.requireTableName(jSONObject6.optString("table", ""));
                    String requiredString = McpToolSupport.getRequiredString(jSONObject6, "query");
                    // limit defaults to 100 and is clamped to the range 1 to 5000.
                    int searchLimit = Ranges.coerceIn(jSONObject6.optInt("limit", 100), 1, 5000);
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
                    String joinToString = CollectionTools.joinToString(list5, " OR ", null, null, new ColumnMapper((byte) 18), 30);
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
                        RecentErrors.record("sql", "执行脚本 " + executeNonTransactionSql + " 条语句", true);
                        ToolResult toolResult6 = new ToolResult(Texts.formatCount(executeNonTransactionSql, "脚本执行完成，共 ", " 条语句"), null, false, 6);
                        return toolResult6;
                    }
                    // If splitting yields no statements, an error is shown and null is returned.
                    String str4 = (String) CollectionTools.firstOrNull(split);
                    if (str4 == null) {
                        ToastUtils.showError("SQL 为空");
                        return null;
                    }
                    // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). The match is
                    // anchored at the start of the first statement, so any text before the keyword
                    // sends the statement down the executeUpdate path.
                    Pattern pattern = Pattern.compile("^(select|pragma|with|explain)\\b", 66);
                    if (pattern.matcher(str4).find()) {
                        McpToolSupport.requireOpenDatabase();
                        return McpToolSupport.formatQueryResult("查询结果", DatabaseHolder.dao.query(str4, Callback.EMPTY));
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
                    int exportLimit = Ranges.coerceIn(jSONObject8.optInt("limit", 100000), 1, 1000000);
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
                                ToastUtils.showInfo("当前数据库没有可导出的表");
                                return null;
                            }
                            case "txt":
                                break;
                            case "json": {
                                Cursor query3 = dao2.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(McpToolSupport.requireTableName(optString6)) + " LIMIT " + exportLimit, Callback.EMPTY);
                                exported = CsvUtils.toJson(query3.columns, query3.rows);
                                extension = "json";
                                break export;
                            }
                            default:
                                ToastUtils.showError(Texts.concat("不支持的格式：", lowerCase, "（可选 csv / txt / json / sql）"));
                                return null;
                        }
                        Cursor query2 = dao2.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(McpToolSupport.requireTableName(optString6)) + " LIMIT " + exportLimit, Callback.EMPTY);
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
                            ToastUtils.showError("需要提供 path 或 content");
                            return null;
                        }
                        File file7 = new File(optString11);
                        if (!file7.exists()) {
                            ToastUtils.showError("文件不存在：".concat(optString11));
                            return null;
                        }
                        Charset charset = TextCharsets.UTF8;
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
                                int importRows2 = McpToolSupport.importRows(requireTableName7, list8, list9, StringCompat.equalsIgnoreCase(jSONObject9.optString("mode", "append"), "replace"));
                                DatabaseHolder.notifyChanged();
                                return new ToolResult("已导入 " + importRows2 + " 行到表 " + requireTableName7 + "（" + list8.size() + " 列）", null, false, 6);
                            }
                            ToastUtils.showError("JSON 中没有可用字段");
                            return null;
                        }
                        default:
                            ToastUtils.showError(Texts.concat("不支持的格式：", lowerCase2, "（可选 csv / txt / json / sql）"));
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
                        List labels = optBoolean ? (List) CollectionTools.first(rows2) : Callback.EMPTY;
                        if (optBoolean) {
                            rows2 = CollectionTools.dropFirst(rows2);
                        }
                        McpToolSupport.requireOpenDatabase();
                        DatabaseDao dao3 = DatabaseHolder.dao;
                        boolean equalsIgnoreCase = StringCompat.equalsIgnoreCase(jSONObject9.optString("mode", "append"), "replace");
                        ArrayList indexes = dao3.indexes();
                        boolean tableExists = false;
                        for (int i9 = 0; i9 < indexes.size(); i9++) {
                            if (((IndexInfo) indexes.get(i9)).tableName.equalsIgnoreCase(requireTableName6)) {
                                tableExists = true;
                                break;
                            }
                        }
                        List list7;
                        // When appending to a table that already exists, the table's own column
                        // names are used and any header labels are ignored. tableExists comes from
                        // a case-insensitive match on tableName over indexes().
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
                        ToastUtils.showError("无法确定列名，请开启 has_header 或在 CSV 中提供表头");
                        return null;
                    }
                    ToastUtils.showError("文件内容为空");
                    return null;
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, including the checked IOException from reading
            // an import file. handle() declares none of them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. Callers write "throw sneakyThrow(...)" so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
