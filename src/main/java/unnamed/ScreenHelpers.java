/*
 * Builds the main tab bar and the paged table browser on the app's composer. Each screen opens
 * replace groups whose keys depend on the branch taken, so the composer keeps the content of the
 * two branches apart. Every group that is opened is ended before return. The data screen keeps its
 * status message and current page in cells held by the composer, and reads the row count and the
 * page's rows from DatabaseHolder.dao each time it is composed.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** The tab bar scaffold, the clickable modifier and the data screen. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /** A clickable modifier: a click on the view runs onClick. */
    public static UiModifier clickable(UiModifier modifier, boolean enabledDefault, Object label, ValueSupplier onClick, int defaults) {
        return modifier.then(new Click(onClick));
    }

    /** The tab bar: one item per tab, the selected one shown as "[label]"; a click calls onSelect.invoke(index). */
    public static void mainScaffold(DynamicThemeState theme, List tabs, int selected, ToolAction onSelect, boolean dark, UiModifier modifier, UiComposer c, int changed) {
        c.startReplaceGroup(-1029573461);
        ThemeColors colors = LayoutDefaults.colors(c);
        // The row fills the width and paints the surface colour behind all tabs.
        LayoutDefaults.row(c, Backgrounds.background(SizeModifiers.FILL_WIDTH.then(modifier), colors.surface, LayoutDefaults.rectangleShape));
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tab = (TabItem) tabs.get(i);
            // A final boxed copy of the loop index is captured because i keeps changing, so each
            // tab reports its own position to onSelect.
            final Integer index = i;
            // Weight 1 gives every tab an equal share of the row.
            UiModifier item = clickable(Insets.padding(new WeightModifier(1f, true), 8f, 12f, 8f, 12f, 0), false, null, new ValueSupplier() {
                @Override
                public Object invoke() {
                    return onSelect.invoke(index);
                }
            }, 15);
            LayoutDefaults.column(c, item);
            boolean on = i == selected;
            // The selected tab is marked three ways, by brackets, the primary colour and bold; the
            // others use the secondary text colour and the default weight.
            LayoutDefaults.text(c, on ? "[" + tab.label + "]" : tab.label, on ? colors.primary : colors.secondaryText, on ? FontWeight.BOLD : null);
            // Ends this tab's column inside the loop, so the columns sit side by side instead of
            // nesting.
            c.endGroup(true);
        }
        // These end the row and then the replace group that was opened at the start.
        c.endGroup(true);
        c.endGroup(false);
    }

    public static void dataScreen(AppState appState, UiComposer c, int flags) {
        c.startReplaceGroup(-1785180713);
        // msg collects messages from the chooser and the page buttons, and note displays it.
        StateCell msg = LayoutDefaults.cell(c, null);
        // the page shown and the table it belongs to (another table starts at its first page)
        StateCell page = LayoutDefaults.cell(c, 0);
        StateCell pageOf = LayoutDefaults.cell(c, null);
        List tables = DatabaseHolder.tables();
        int size = Prefs.getPageSize();
        LayoutDefaults.scrollColumn(c);
        LayoutDefaults.title(c, "数据");
        boolean open = DatabaseHolder.getCurrentFile() != null;
        c.startReplaceGroup(open ? -2101 : -2102);
        if (!open) {
            // With no database open, placeholder content is shown instead of the browser.
            new ComposeLambdaSwitch((byte) 8).invoke(LayoutScope.INSTANCE, c, 0);
        } else {
            String selected = (String) DatabaseHolder.selectedState.getValue();
            // With no selection the first table is shown, without writing it to selectedState; an
            // empty database leaves table null, and the query is skipped.
            String table = selected == null && !tables.isEmpty() ? ((TableSummary) tables.get(0)).name : selected;
            LayoutDefaults.chooser(c, -2103, "表", table, () -> tableNames(tables),
                    name -> LayoutDefaults.set(DatabaseHolder.selectedState, name), msg);
            LayoutDefaults.note(c, msg);
            QueryResult rows = null;
            long count = 0;
            // The stored page applies only to the table it was set for: after a switch to another
            // table p starts at 0, even though page still holds the old number.
            int p = java.util.Objects.equals(pageOf.getValue(), table) ? (Integer) page.getValue() : 0;
            int pages = 1;
            String error = null;
            if (table != null) {
                try {
                    count = DatabaseHolder.dao.rowCount(table);
                    // Ceiling division with at least one page: 450 rows at size 200 give (450 +
                    // 199) / 200 = 3 pages, and an empty table still has one page.
                    pages = (int) Math.max(1, (count + size - 1) / size);
                    // A stored page beyond the end shows the last page instead.
                    p = Math.max(0, Math.min(p, pages - 1));
                    // The table name is quoted as an identifier, while the limit and offset go in
                    // as bound parameters. The offset is computed as a long, so page times size
                    // cannot overflow an int.
                    rows = DatabaseHolder.dao.query("SELECT * FROM " + McpToolSupport.quoteIdentifier(table) + " LIMIT ? OFFSET ?",
                            java.util.Arrays.asList(size, (long) p * size));
                } catch (RuntimeException e) {
                    // Any query failure becomes an error line in the error colour instead of a
                    // crash; rows stay null, so no pager is drawn.
                    error = e.getMessage();
                }
            }
            c.startReplaceGroup(rows != null ? -2104 : -2105);
            if (rows != null) {
                // These copies are used by the button lambdas, and both targets are clamped, so
                // pressing at the first or last page keeps the same page.
                final int shown = p;
                final int last = pages - 1;
                LayoutDefaults.row(c, ModifierRoot.INSTANCE);
                LayoutDefaults.button(c, "上一页", new LayoutDefaults.Act(msg, () -> turn(page, pageOf, table, Math.max(0, shown - 1))));
                LayoutDefaults.text(c, "第 " + (p + 1) + " / " + pages + " 页 · 共 " + count + " 行", 0L, null);
                LayoutDefaults.button(c, "下一页", new LayoutDefaults.Act(msg, () -> turn(page, pageOf, table, Math.min(last, shown + 1))));
                c.endGroup(true);
                new DataPreviewContent(rows, (byte) 1).invoke(LayoutScope.INSTANCE, c, 0);
            } else if (error != null) {
                LayoutDefaults.text(c, error, LayoutDefaults.colors(c).error, null);
            }
            c.endGroup(false);
        }
        c.endGroup(false);
        LayoutDefaults.endScrollColumn(c);
        c.endGroup(false);
    }

    /**
     * Keeps the names in the order DatabaseHolder.tables gave them.
     */
    static Object tableNames(List tables) {
        List names = new java.util.ArrayList();
        for (Object o : tables) {
            names.add(((TableSummary) o).name);
        }
        return names;
    }

    private static Object turn(StateCell page, StateCell pageOf, String table, int to) {
        // Recording the table lets the pageOf check in dataScreen accept this page number on the
        // next run.
        pageOf.setValue(table);
        return LayoutDefaults.set(page, to);
    }

    /** The clickable modifier element. */
    static final class Click implements ViewModifier {
        final ValueSupplier onClick;

        Click(ValueSupplier onClick) {
            this.onClick = onClick;
        }

        @Override
        public void applyTo(View view) {
            // setOnClickListener replaces any listener the view already had, and the clicked View
            // is not passed on.
            view.setOnClickListener(v -> onClick.invoke());
        }
    }
}
