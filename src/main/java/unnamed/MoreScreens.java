/*
 * Composes three screens into the UiComposer, each between a start group and endGroup(false)
 * inside a scrolling column. The settings screen writes the theme mode and page size to Prefs as
 * they are chosen. The SQL screen runs the typed text through runSql and keeps the outcome in a
 * cell. The detail screen loads one table's columns, indexes, create statement and first 50 rows
 * from DatabaseHolder.dao on each composition. Its rename, add-column and drop dialogs change the
 * database, call notifyChanged and adjust appState's back stack.
 */
package unnamed;

/** The settings, SQL and table detail screens. */
public final class MoreScreens {
    private MoreScreens() {
    }

    /** Theme mode (0 follows the system, 1 light, 2 dark), page size, the MCP row, and the about texts. */
    public static void settingsScreen(AppState appState, UiComposer c, int flags) {
        c.startReplaceGroup(1394785140);
        android.content.Context context = c.context();
        int pageSize = Prefs.getPageSize();
        // the typed page size; a new preference value (also one set through the MCP tools) starts it afresh
        StateCell pageText = (StateCell) c.remember(pageSize, () -> SqlDumpWriter.stateOf(String.valueOf(pageSize)));
        LayoutDefaults.scrollColumn(c);
        LayoutDefaults.title(c, "设置");
        LayoutDefaults.gap(c);
        Decor.section(null, "外观", (Function2) (cc, ch) -> {
            String[] names = {"跟随系统", "浅色", "深色"};
            for (int i = 0; i < names.length; i++) {
                // The loop index is copied so that each click handler captures its own mode; the
                // array order makes follow-system 0, light 1 and dark 2.
                int mode = i;
                choice((UiComposer) cc, names[i], Prefs.getThemeMode() == i, () -> Prefs.setThemeMode(context, mode));
            }
            return UnitValue.INSTANCE;
        }, c, 0, 0);
        LayoutDefaults.gap(c);
        Decor.section(null, "数据浏览", (Function2) (cc, ch) -> {
            // saved once the text is a number in 10..5000
            Widgets.textField(pageText.getValue(), v -> {
                // The text cell takes every edit, so partial input such as 5 stays on screen; only
                // trimmed text that parses to 10..5000 reaches Prefs, so 50 is saved while 9 or
                // abc is not.
                pageText.setValue(v);
                Integer n = StringParsing.toIntOrNull(((String) v).trim(), 10);
                if (n != null && n >= 10 && n <= 5000) {
                    Prefs.setPageSize(context, n);
                }
                return UnitValue.INSTANCE;
            }, "每页行数（10–5000）", null, true, (UiComposer) cc);
            return UnitValue.INSTANCE;
        }, c, 0, 0);
        LayoutDefaults.gap(c);
        LayoutDefaults.card(c, new ComposeLambda(appState, (byte) 0));
        Decor.section(null, "功能", new ComposeLambdaSwitch((byte) 25), c, 0, 0);
        LayoutDefaults.gap(c);
        Decor.section(null, "关于", new ComposeLambdaSwitch((byte) 26), c, 0, 0);
        LayoutDefaults.endScrollColumn(c);
        c.endGroup(false);
    }

    /** A radio option: checked when selected; a click runs onPick. */
    static void choice(UiComposer c, String label, boolean selected, Runnable onPick) {
        // A new RadioButton is built and added on each call, with its checked state taken straight
        // from selected.
        android.widget.RadioButton option = new android.widget.RadioButton(c.context());
        option.setText(label);
        option.setChecked(selected);
        option.setOnClickListener(v -> onPick.run());
        c.addView(option);
    }

    public static void sqlScreen(AppState appState, UiComposer c, int flags) {
        c.startReplaceGroup(-1838553570);
        StateCell sql = LayoutDefaults.cell(c, "");
        // the last run's result: a QueryResult (a query), a message, or the error
        StateCell result = LayoutDefaults.cell(c, null);
        LayoutDefaults.scrollColumn(c);
        LayoutDefaults.title(c, "SQL");
        LayoutDefaults.field(c, sql, "SQL", false);
        // The SQL text is read when the button is clicked, not at composition.
        LayoutDefaults.button(c, "执行", new LayoutDefaults.Act(result, () -> runSql((String) sql.getValue())));
        Object r = result.getValue();
        // Separate keys for the two branches keep the result table and the note in different
        // groups.
        c.startReplaceGroup(r instanceof QueryResult ? -2301 : -2302);
        if (r instanceof QueryResult) {
            QueryResult rows = (QueryResult) r;
            Decor.section(null, "查询结果（" + rows.rows.size() + " 行，" + rows.elapsedMs + " ms）", new DataPreviewContent(rows, (byte) 1), c, 0, 0);
        } else {
            LayoutDefaults.note(c, result);
        }
        c.endGroup(false);
        LayoutDefaults.endScrollColumn(c);
        c.endGroup(false);
    }

    private static final java.util.regex.Pattern QUERY = java.util.regex.Pattern.compile("^(select|pragma|with|explain|values)\\b",
            java.util.regex.Pattern.CASE_INSENSITIVE);

    /** A query gives its rows; another statement runs and gives the rows it changed. */
    private static Object runSql(String text) {
        // Trailing semicolons are dropped after trimming, so "SELECT 1;;" becomes "SELECT 1",
        // while "SELECT 1 ;" keeps the space before the semicolon.
        String sql = text.trim().replaceAll(";+\\s*$", "");
        if (sql.isEmpty()) {
            Failures.failArgument("SQL 为空");
        }
        if (QUERY.matcher(sql).find()) {
            return DatabaseHolder.dao.query(sql, EmptyList.empty);
        }
        // Only the update path calls DatabaseHolder.notifyChanged; a query does not.
        long changed = DatabaseHolder.dao.executeUpdate(sql);
        DatabaseHolder.notifyChanged();
        return "执行成功，受影响行数：" + changed;
    }

    public static void detailScreen(AppState appState, String table, UiComposer c, int flags) {
        c.startReplaceGroup(-204186429);
        StateCell msg = LayoutDefaults.cell(c, null);
        // the menu, and the rename / add-column / drop dialogs it opens
        StateCell menu = LayoutDefaults.cell(c, Boolean.FALSE);
        StateCell renaming = LayoutDefaults.cell(c, Boolean.FALSE);
        StateCell adding = LayoutDefaults.cell(c, Boolean.FALSE);
        StateCell dropping = LayoutDefaults.cell(c, Boolean.FALSE);
        StateCell newName = LayoutDefaults.cell(c, table);
        StateCell column = LayoutDefaults.cell(c, "");
        StateCell type = LayoutDefaults.cell(c, "TEXT");
        // These stay null or empty unless the loading block gets that far; a failure leaves error
        // set, and the sections that would use them are skipped.
        java.util.List columns = null;
        java.util.List indexes = new java.util.ArrayList();
        String createSql = null;
        QueryResult preview = null;
        String error = null;
        try {
            DatabaseDao dao = DatabaseHolder.dao;
            columns = dao.tableColumns(table);
            // An empty column list is taken to mean the table is missing, and it is reported
            // through failArgument inside the try.
            if (columns.isEmpty()) {
                Failures.failArgument("表不存在：" + table);
            }
            for (Object o : dao.listObjects("index")) {
                // Indexes are kept when their table name matches ignoring case, since SQLite
                // treats names case-insensitively.
                if (((SchemaObject) o).tableName.equalsIgnoreCase(table)) {
                    indexes.add(o);
                }
            }
            createSql = dao.createSql(table);
            // The table name goes through quoteIdentifier before it is spliced into the statement,
            // and the preview stops at 50 rows.
            preview = dao.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(table) + " LIMIT 50", EmptyList.empty);
        } catch (RuntimeException e) {
            error = e.getMessage();
        }
        LayoutDefaults.scrollColumn(c);
        LayoutDefaults.row(c, ModifierRoot.INSTANCE);
        LayoutDefaults.title(c, table);
        // The More button flips the menu flag, and the dropdown's dismiss action sets it back to
        // false.
        LayoutDefaults.button(c, "更多", new LayoutDefaults.Act(msg, () -> LayoutDefaults.set(menu, !(Boolean) menu.getValue())));
        c.endGroup(true);
        Menus.dropdown((Boolean) menu.getValue(), new LayoutDefaults.Act(msg, () -> LayoutDefaults.set(menu, false)),
                new AuthScreenContent(menu, renaming, adding, dropping, (byte) 4), c);
        LayoutDefaults.note(c, msg);
        c.startReplaceGroup(error == null ? -2401 : -2402);
        if (error != null) {
            LayoutDefaults.text(c, error, LayoutDefaults.colors(c).error, null);
        } else {
            java.util.List cols = columns;
            Decor.section(null, "列（" + cols.size() + "）", (Function2) (cc, ch) -> {
                for (Object o : cols) {
                    LayoutDefaults.item((UiComposer) cc, ((ColumnInfo) o).name, ((ColumnInfo) o).describe(), null);
                }
                return UnitValue.INSTANCE;
            }, c, 0, 0);
            Decor.section(null, "索引（" + indexes.size() + "）", (Function2) (cc, ch) -> {
                for (Object o : indexes) {
                    LayoutDefaults.item((UiComposer) cc, ((SchemaObject) o).name, ((SchemaObject) o).sql, null);
                }
                return UnitValue.INSTANCE;
            }, c, 0, 0);
            // String.valueOf turns a null create statement into the text null instead of failing.
            Decor.section(null, "建表语句", String.valueOf(createSql), c, 0, 0);
            new DataPreviewContent(preview, (byte) 0).invoke(LayoutScope.INSTANCE, c, 0);
        }
        c.endGroup(false);
        c.startReplaceGroup((Boolean) renaming.getValue() ? -2403 : -2404);
        if ((Boolean) renaming.getValue()) {
            // Each dialog gets a dismiss Act that clears its flag and a confirm Act that does the
            // work; both are handed msg.
            Dialogs.dialog(new LayoutDefaults.Act(msg, () -> LayoutDefaults.set(renaming, false)), new LayoutDefaults.Act(msg, () -> {
                String name = ((String) newName.getValue()).trim();
                if (name.isEmpty()) {
                    Failures.failArgument("新表名不能为空");
                }
                DatabaseHolder.dao.renameTable(table, name);
                DatabaseHolder.notifyChanged();
                renaming.setValue(false);
                // The top back-stack entry is replaced with a DetailScreen for the new name, so
                // the screen reopens under that name instead of reloading the old one, which no
                // longer exists.
                appState.backStack.set(appState.backStack.size() - 1, new DetailScreen(name));
                return "已将表 " + table + " 重命名为 " + name;
            }), new ComposeLambdaSwitch((byte) 13), new ComposeLambdaSwitch((byte) 12), new TwoArgLambdaSwitch((byte) 2),
                    (Function2) (cc, ch) -> LayoutDefaults.field((UiComposer) cc, newName, new TwoArgLambdaSwitch((byte) 3), true), c);
        }
        c.endGroup(false);
        c.startReplaceGroup((Boolean) adding.getValue() ? -2405 : -2406);
        if ((Boolean) adding.getValue()) {
            Dialogs.dialog(new LayoutDefaults.Act(msg, () -> LayoutDefaults.set(adding, false)), new LayoutDefaults.Act(msg, () -> {
                String name = ((String) column.getValue()).trim();
                if (name.isEmpty()) {
                    Failures.failArgument("列名不能为空");
                }
                DatabaseHolder.dao.addColumn(table, new ColumnDef(name, (String) type.getValue(), false, false, null));
                DatabaseHolder.notifyChanged();
                adding.setValue(false);
                // The column name is cleared for the next add, while the type keeps its last
                // value, which starts as TEXT.
                column.setValue("");
                return "已为表 " + table + " 添加列 " + name;
            }), new ButtonLabel((byte) 1), new ButtonLabel((byte) 2), new TwoArgLambdaSwitch((byte) 6), (Function2) (cc, ch) -> {
                LayoutDefaults.field((UiComposer) cc, column, new TwoArgLambdaSwitch((byte) 7), true);
                return LayoutDefaults.field((UiComposer) cc, type, "类型", true);
            }, c);
        }
        c.endGroup(false);
        c.startReplaceGroup((Boolean) dropping.getValue() ? -2407 : -2408);
        if ((Boolean) dropping.getValue()) {
            Dialogs.dialog(new LayoutDefaults.Act(msg, () -> LayoutDefaults.set(dropping, false)), new LayoutDefaults.Act(msg, () -> {
                DatabaseHolder.dao.dropTable(table);
                DatabaseHolder.notifyChanged();
                dropping.setValue(false);
                // The top entry is popped, which leaves this screen, and the confirmation goes to
                // LayoutDefaults.notice instead of msg.
                appState.backStack.remove(appState.backStack.size() - 1);
                return LayoutDefaults.set(LayoutDefaults.notice, "已删除表 " + table);
            }), new ComposeLambdaSwitch((byte) 5), new ComposeLambdaSwitch((byte) 6), new TwoArgLambdaSwitch((byte) 4),
                    "确定删除表 " + table + " 吗？此操作不可撤销。", c);
        }
        c.endGroup(false);
        LayoutDefaults.endScrollColumn(c);
        c.endGroup(false);
    }
}
