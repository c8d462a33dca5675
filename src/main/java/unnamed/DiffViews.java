package unnamed;

import android.app.Activity;

/** Back handling, the screen effect, and the compare screen with its diff rows. */
public final class DiffViews {
    private static boolean backEnabled;
    private static ValueSupplier backAction;

    private DiffViews() {
    }

    /** Registers the back action of the current pass; the host's back press reaches it through onBack(). */
    public static void backHandler(boolean enabled, ValueSupplier onBack, UiComposer c, int changed) {
        backEnabled = enabled;
        backAction = onBack;
    }

    /** The host's back press: runs the registered action while enabled, otherwise leaves the app (finishes the activity). */
    public static void onBack() {
        if (backEnabled && backAction != null) {
            backAction.invoke();
            return;
        }
        UiHost host = UiHost.current;
        Activity activity = host != null ? host.activity : null;
        if (activity != null) {
            activity.finish();
        }
    }

    /** Runs block after the pass whenever key (the shown screen) changes. */
    public static void screenEffect(SuspendBlock block, UiComposer c, Object key) {
        Effects.launched(key, block, c);
    }

    public static void compareScreen(AppState appState, UiComposer c, int flags) {
        c.startReplaceGroup(-632310153);
        android.content.Context context = c.context();
        // per side: the database (a DbFile, or null for the open one) and the table name
        StateCell[] dbs = {LayoutDefaults.cell(c, null), LayoutDefaults.cell(c, null)};
        StateCell[] tables = {LayoutDefaults.cell(c, null), LayoutDefaults.cell(c, null)};
        StateCell key = LayoutDefaults.cell(c, "");
        // the result: {DiffResult, ToolResult} or the error
        StateCell result = LayoutDefaults.cell(c, null);
        LayoutDefaults.scrollColumn(c);
        LayoutDefaults.title(c, "对比");
        new ComposeLambdaSwitch((byte) 20).invoke(LayoutScope.INSTANCE, c, 0);
        for (int side = 0; side < 2; side++) {
            StateCell db = dbs[side];
            StateCell table = tables[side];
            String which = side == 0 ? "左侧" : "右侧";
            DbFile chosen = (DbFile) db.getValue();
            LayoutDefaults.chooser(c, -2201 - side, which + "数据库", chosen == null ? "当前数据库" : chosen.name, () -> {
                java.util.List options = new java.util.ArrayList(RecentDatabases.listDatabases(context));
                options.add(0, "当前数据库");
                return options;
            }, o -> {
                table.setValue(null);
                return LayoutDefaults.set(db, o instanceof DbFile ? o : null);
            }, result);
            LayoutDefaults.chooser(c, -2203 - side, which + "表", (String) table.getValue(), () -> McpToolSupport.runWithDatabases(path(chosen), "",
                    (a, b) -> ((DatabaseDao) a).getAllTableNames()), o -> LayoutDefaults.set(table, o), result);
        }
        LayoutDefaults.field(c, key, "键列（可选）", true);
        LayoutDefaults.button(c, "开始对比", new LayoutDefaults.Act(result, () -> {
            String lt = (String) tables[0].getValue();
            String rt = (String) tables[1].getValue();
            if (lt == null || rt == null) {
                Failures.failArgument("请选择左右两张表");
            }
            String lp = path((DbFile) dbs[0].getValue());
            String rp = path((DbFile) dbs[1].getValue());
            // the same code as diff_schema (SchemaDiffBlock) and diff_data (MultiCaseInvoker kind 8)
            Object schema = McpToolSupport.runWithDatabases(lp, rp, (a, b) -> DiffResult.compare((DatabaseDao) a, lt, (DatabaseDao) b, rt));
            Object data = McpToolSupport.runWithDatabases(lp, rp, new MultiCaseInvoker(lt, 2000, rt,
                    new org.json.JSONObject().put("key_column", ((String) key.getValue()).trim())));
            return new Object[]{schema, data};
        }));
        Object r = result.getValue();
        c.startReplaceGroup(r instanceof Object[] ? -2205 : -2206);
        if (r instanceof Object[]) {
            Decor.section(null, "结构对比", new ComposeLambda(((Object[]) r)[0], (byte) 3), c, 0, 0);
            ToolResult data = (ToolResult) ((Object[]) r)[1];
            Decor.section(null, "数据对比", (Function2) (cc, ch) -> dataRows((UiComposer) cc, data), c, 0, 0);
        } else {
            LayoutDefaults.note(c, result);
        }
        c.endGroup(false);
        new ComposeLambdaSwitch((byte) 21).invoke(LayoutScope.INSTANCE, c, 0);
        LayoutDefaults.endScrollColumn(c);
        c.endGroup(false);
    }

    /** The file's path; for null the open database's ("" when none is open: runWithDatabases then reports it). */
    private static String path(DbFile db) {
        DbFile f = db != null ? db : DatabaseHolder.getCurrentFile();
        return f == null ? "" : f.path;
    }

    /** diff_data's counts line, then each row that differs (key, and its values left → right). */
    private static Object dataRows(UiComposer c, ToolResult data) {
        org.json.JSONObject json = (org.json.JSONObject) data.structured;
        LayoutDefaults.text(c, data.text.substring(0, data.text.indexOf('\n')), LayoutDefaults.colors(c).secondaryText, null);
        org.json.JSONArray rows = json.optJSONArray("rows");
        for (int i = 0; i < rows.length(); i++) {
            org.json.JSONObject row = rows.optJSONObject(i);
            DiffKind kind = DiffKind.valueOf(row.optString("kind"));
            if (kind != DiffKind.SAME) {
                Object left = row.opt("left");
                Object right = row.opt("right");
                String detail = kind == DiffKind.CHANGED ? left + " → " + right : String.valueOf(kind == DiffKind.ADDED ? right : left);
                diffRow(json.optString("key") + " = " + row.optString("key"), kind, detail, c, 0);
            }
        }
        return UnitValue.INSTANCE;
    }

    /** One column of a schema diff: a sign for its kind, the name and the detail. */
    public static void diffRow(String name, DiffKind kind, String detail, UiComposer c, int changed) {
        c.startReplaceGroup(1880513862);
        ThemeColors colors = LayoutDefaults.colors(c);
        String sign = kind == DiffKind.ADDED ? "+" : kind == DiffKind.REMOVED ? "-" : kind == DiffKind.CHANGED ? "~" : "=";
        long color = kind == DiffKind.ADDED ? colors.positive : kind == DiffKind.REMOVED ? colors.error : kind == DiffKind.CHANGED ? colors.warning : colors.secondaryText;
        LayoutDefaults.row(c, Insets.padding(SizeModifiers.FILL_WIDTH, 0f, 2f, 0f, 2f, 0));
        LayoutDefaults.text(c, sign + " " + name, color, FontWeight.SEMI_BOLD);
        if (detail != null && !detail.isEmpty()) {
            LayoutDefaults.text(c, "  " + detail, colors.secondaryText, null);
        }
        c.endGroup(true);
        c.endGroup(false);
    }
}
