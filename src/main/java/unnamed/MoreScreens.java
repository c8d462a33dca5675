package unnamed;

/** The settings, SQL and table detail screens. */
public final class MoreScreens {
    private MoreScreens() {
    }

    public static void settingsScreen(AppState appState, UiComposer c, int flags) {
        c.startGroup(1394785140);
        LayoutDefaults.column(c, SizeModifiers.FILL_SIZE);
        LayoutDefaults.title(c, "设置");
        c.end(true);
        c.endGroup(false);
    }

    public static void sqlScreen(AppState appState, UiComposer c, int flags) {
        c.startGroup(-1838553570);
        LayoutDefaults.column(c, SizeModifiers.FILL_SIZE);
        LayoutDefaults.title(c, "SQL");
        c.end(true);
        c.endGroup(false);
    }

    public static void detailScreen(AppState appState, String table, UiComposer c, int flags) {
        c.startGroup(-204186429);
        LayoutDefaults.column(c, SizeModifiers.FILL_SIZE);
        LayoutDefaults.title(c, table);
        c.end(true);
        c.endGroup(false);
    }
}
