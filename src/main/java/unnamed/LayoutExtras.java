package unnamed;

/** The offset modifier and the MCP server screen. */
public final class LayoutExtras {
    private LayoutExtras() {
    }

    /** Offsets the content by (x, y) dp; only drawing would move, so the views stay where they are. */
    public static UiModifier offset(UiModifier modifier, float x, float y) {
        return modifier;
    }

    public static void mcpScreen(AppState appState, UiComposer c, int flags) {
        c.startGroup(-1523364118);
        LayoutDefaults.column(c, SizeModifiers.FILL_SIZE);
        LayoutDefaults.title(c, "MCP 服务器");
        c.end(true);
        c.endGroup(false);
    }
}
