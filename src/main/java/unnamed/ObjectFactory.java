/*
 * Supplies one of two lists on invoke, chosen by mode: mode 2 returns the fixed page names, and
 * any other mode builds the MCP tool catalogue. The catalogue is assembled by tools, which builds
 * JSON input schemas through the short helpers and McpToolSupport. Each tool is then handed to
 * add, where its command number becomes a ToolHandler and the viaHandle flag decides which of the
 * handler's two entry points McpTool.call uses. The order of the add calls is the order of the
 * returned list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds McpToolSupport's lazy lists: mode 1 the 34 MCP tools, mode 2 the page chooser (the
 * page names app_navigate takes, in tab order: the five tabs, then the MCP page).
 */
public final class ObjectFactory implements ValueSupplier {
    /**
     * mode is read only in invoke: 2 selects the page list, and every other value selects the
     * tools.
     */
    public final byte mode;

    public ObjectFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 2) {
            // A fixed-size list in tab order, built anew on each call.
            return Arrays.asList("database", "data", "compare", "sql", "settings", "mcp");
        }
        try {
            return tools();
        } catch (JSONException e) {
            // invoke declares no checked exception, so a JSONException from building the schemas
            // is rethrown wrapped in an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Pairs a property name with its schema as the ParsedTable that objectSchema takes.
     */
    private static ParsedTable p(String name, JSONObject schema) {
        return new ParsedTable(name, schema);
    }

    private static JSONObject s(String d) throws JSONException {
        // A plain string schema; the null passes no list of allowed values.
        return McpToolSupport.stringEnumSchema(d, null);
    }

    private static JSONObject i(String d) throws JSONException {
        return McpToolSupport.integerSchema(d);
    }

    private static JSONObject b(String d, Boolean def) throws JSONException {
        // def is passed through as given; sql_execute's script flag passes null.
        return McpToolSupport.booleanSchema(d, def);
    }

    /** An array of any JSON values (bind parameters). */
    private static JSONObject anyArray(String d) throws JSONException {
        // An empty items schema puts no limit on the element type, since JSON Schema treats {} as
        // accepting any value.
        return McpToolSupport.arraySchema(d).put("items", new JSONObject());
    }

    private static JSONObject obj(String d) throws JSONException {
        // No properties are listed, so any object of column names to values fits.
        return new JSONObject().put("type", "object").put("description", d);
    }

    private static JSONObject schema(List required, ParsedTable... props) throws JSONException {
        // required is passed along with the properties; req() with no names gives an empty list
        // for tools that need no input.
        return McpToolSupport.objectSchema(props, required);
    }

    private static List req(String... names) {
        // Arrays.asList gives a fixed-size list backed by the array.
        return Arrays.asList(names);
    }

    private static List tools() throws JSONException {
        ArrayList t = new ArrayList();
        // These schema objects are shared by every tool that uses them, so a later put on one
        // would show up in all of those tools.
        JSONObject table = s("表名");
        JSONObject where = s("WHERE 条件（不含 WHERE 关键字），可用 ? 占位");
        JSONObject whereArgs = anyArray("where 中 ? 占位符的参数");
        JSONObject format = McpToolSupport.stringEnumSchema("格式", Arrays.asList("csv", "txt", "json", "sql"));
        // The five diff properties serve diff_schema as they are and diff_data through a longer
        // copy.
        ParsedTable[] diffProps = {p("table", s("两侧同名时的表名")), p("left_table", s("左侧表名（默认 table）")),
                p("right_table", s("右侧表名（默认 table，再默认 left_table）")), p("left_path", s("左侧数据库文件路径（默认当前库）")),
                p("right_path", s("右侧数据库文件路径（默认与左侧相同）"))};

        // database
        add(t, "db_list", "列出数据库：当前打开的、最近打开的，以及应用 files/dbs 目录下的文件", schema(req()), 11, false);
        // No field is required here: path, name and read_only may all be left out of a call.
        add(t, "db_open", "打开数据库文件（按路径，或按最近/已知数据库及 files/dbs 中的名称）", schema(req(),
                p("path", s("数据库文件路径")), p("name", s("已知数据库名或 files/dbs 下的文件名")),
                p("read_only", b("只读打开", false))), 24, true);
        add(t, "db_create", "创建新的 SQLite 数据库并打开（默认放在应用 files/dbs 目录）", schema(req("name"),
                p("name", s("数据库名（无扩展名时加 .db）")), p("path", s("完整文件路径（可选，优先于 name）")),
                p("overwrite", b("文件已存在时覆盖", false))), 5, false);
        add(t, "db_info", "当前数据库的状态：路径、大小、表/视图/索引/触发器数量、日志模式、页大小、编码", schema(req()), 12, false);
        add(t, "db_close", "关闭当前数据库", schema(req()), 10, false);
        add(t, "db_write_back", "把通过系统文件选择器打开的数据库写回原件", schema(req()), 13, false);
        add(t, "db_vacuum", "对当前数据库执行 VACUUM", schema(req()), 14, false);
        add(t, "db_vacuum_into", "用 VACUUM INTO 把当前数据库压缩导出到新文件", schema(req("path"),
                p("path", s("目标文件路径（已存在会被覆盖）"))), 15, false);
        // table
        add(t, "table_list", "列出当前数据库的表和视图（含行数、列数）", schema(req(),
                p("include_views", b("包含视图", true))), 16, false);
        add(t, "table_schema", "表结构：列、索引、外键、建表 SQL、行数", schema(req("table"), p("table", table)), 17, false);
        // This is the item schema for table_create's columns array; inside each item only name is
        // required.
        JSONObject column = schema(req("name"), p("name", s("列名")), p("type", s("类型，默认 TEXT")),
                p("primary_key", b("主键", false)), p("not_null", b("NOT NULL", false)), p("default", s("默认值")));
        add(t, "table_create", "创建表", schema(req("table", "columns"), p("table", table),
                p("columns", McpToolSupport.arraySchema("列定义").put("items", column))), 21, false);
        add(t, "table_drop", "删除表或视图", schema(req("table"), p("table", table)), 22, false);
        add(t, "table_rename", "重命名表", schema(req("table", "new_name"), p("table", table), p("new_name", s("新表名"))), 23, false);
        add(t, "table_add_column", "为表添加列", schema(req("table", "name"), p("table", table), p("name", s("列名")),
                p("type", s("类型，默认 TEXT")), p("not_null", b("NOT NULL（需同时给 default）", false)), p("default", s("默认值"))), 24, false);
        add(t, "table_drop_column", "删除表中的列", schema(req("table", "column"), p("table", table), p("column", s("列名"))), 25, false);
        // data
        add(t, "data_query", "读取表中的行（可排序、分页）", schema(req("table"), p("table", table),
                p("limit", i("最多行数，默认 100，最大 5000")), p("offset", i("跳过的行数，默认 0")),
                p("order_by", s("排序列")), p("descending", b("降序", false))), 27, false);
        add(t, "data_count", "统计表的行数（可带条件）", schema(req("table"), p("table", table), p("where", where),
                p("where_args", whereArgs)), 21, true);
        add(t, "data_search", "在表的各列（或指定列）中搜索包含关键字的行", schema(req("table", "query"), p("table", table),
                p("query", s("关键字")), p("columns", McpToolSupport.arraySchema("要搜索的列（默认全部）")),
                p("limit", i("最多行数，默认 100，最大 5000"))), 26, true);
        add(t, "data_insert", "插入行：values 为一行，rows 为多行（列名到值的对象）", schema(req("table"), p("table", table),
                p("values", obj("一行：列名 → 值")), p("rows", McpToolSupport.arraySchema("多行").put("items", obj("一行：列名 → 值")))), 22, true);
        // Both update and delete require where in the schema; their descriptions ask for 1=1 to
        // touch every row.
        add(t, "data_update", "更新行（必须给 where；全部更新请传 where=\"1=1\"）", schema(req("table", "values", "where"),
                p("table", table), p("values", obj("要设置的列名 → 值")), p("where", where), p("where_args", whereArgs)), 23, true);
        add(t, "data_delete", "删除行（必须给 where；全部删除请传 where=\"1=1\"）", schema(req("table", "where"),
                p("table", table), p("where", where), p("where_args", whereArgs)), 25, true);
        // SQL
        add(t, "sql_query", "执行一条 SQL：查询返回行（未写 LIMIT 时加 limit），其他语句返回受影响行数", schema(req("sql"),
                p("sql", s("一条 SQL 语句")), p("params", anyArray("? 占位符的参数")),
                p("limit", i("查询最多行数，默认 500，最大 5000"))), 26, false);
        add(t, "sql_execute", "执行 SQL 或脚本（多条语句在一个事务中执行，BEGIN/COMMIT 等事务语句会被跳过）", schema(req("sql"),
                p("sql", s("SQL 语句或脚本")), p("script", b("按脚本执行（多条语句时默认 true）", null))), 27, true);
        // import / export
        add(t, "export_data", "导出表数据为 csv / txt / json，或导出 sql 转储；给 path 时写入文件，否则直接返回内容", schema(req("format"),
                p("format", format), p("table", s("表名（sql 可用逗号分隔多个）")), p("tables", McpToolSupport.arraySchema("sql 转储的表")),
                p("limit", i("最多行数，默认 100000")), p("delimiter", s("分隔符（csv 默认逗号，txt 默认制表符）")),
                p("path", s("输出文件或目录")), p("include_data", b("sql 转储包含数据", true))), 28, true);
        add(t, "import_data", "从 content 或 path 导入 csv / txt / json 数据到表，或执行 sql 脚本", schema(req("format"),
                p("format", format), p("content", s("要导入的内容（优先于 path）")), p("path", s("要导入的文件")),
                p("table", s("目标表（csv / txt / json）")), p("delimiter", s("分隔符（csv 默认逗号，txt 默认制表符）")),
                p("has_header", b("首行为表头", true)),
                p("mode", McpToolSupport.stringEnumSchema("append 追加；replace 按列重建表", Arrays.asList("append", "replace")))), 29, true);
        // diff
        add(t, "diff_schema", "对比两张表的结构（同库或两个数据库文件）", schema(req(), diffProps), 0, false);
        // copyOf gives a new array of 7 slots whose first five elements are shared; the two extra
        // properties fill slots 5 and 6, and diff_schema's array stays at five.
        ParsedTable[] dataProps = Arrays.copyOf(diffProps, diffProps.length + 2);
        dataProps[diffProps.length] = p("key_column", s("按此列匹配行（默认按行号）"));
        dataProps[diffProps.length + 1] = p("limit", i("每侧最多行数，默认 2000"));
        add(t, "diff_data", "对比两张表的数据：新增、删除、变更、相同的行", schema(req(), dataProps), 1, false);
        // files
        add(t, "file_list", "列出目录内容", schema(req(), p("path", s("目录，默认 /storage/emulated/0"))), 2, false);
        add(t, "file_read", "读取文本文件", schema(req("path"), p("path", s("文件路径")), p("max_bytes", i("最多字节数，默认 262144"))), 3, false);
        add(t, "file_write", "写入文本文件", schema(req("path"), p("path", s("文件路径")), p("content", s("内容")),
                p("append", b("追加而不是覆盖", false))), 4, false);
        // app
        add(t, "app_state", "应用状态：当前页面、主题、每页行数、打开的数据库、MCP 服务状态", schema(req()), 6, false);
        // The tab choices come from McpToolSupport.pageNames, read at the moment the tools are
        // built.
        add(t, "app_navigate", "切换应用页面", schema(req("tab"),
                p("tab", McpToolSupport.stringEnumSchema("页面", (List) McpToolSupport.pageNames.getValue()))), 7, false);
        add(t, "app_preferences", "修改应用偏好：主题（0 跟随系统，1 浅色，2 深色）与每页行数", schema(req(),
                p("theme_mode", i("0 跟随系统，1 浅色，2 深色")), p("page_size", i("每页行数 10–5000"))), 8, false);
        add(t, "server_info", "MCP 服务信息：版本、协议、端口、鉴权、请求数", schema(req()), 9, false);
        // 34 tools in all, in the order they were added.
        return t;
    }

    /**
     * The command number picks a case in ToolHandler, and the same number is reused across the two
     * paths: 24 is db_open through handle and table_add_column through invoke, so only the pair of
     * number and viaHandle names one tool.
     */
    private static void add(List tools, String name, String description, JSONObject schema, int command, boolean viaHandle) {
        // The byte cast loses nothing, since the commands run from 0 to 29.
        tools.add(new McpTool(name, description, schema, new ToolHandler((byte) command), viaHandle));
    }
}
