/*
 * Builds the MCP server screen inside a scrolling column. Editable state cells are seeded from
 * McpSettings and changed through a switch, two text fields and the auth card. One shared
 * ServerStateAction writes them back, and both the switch and the Apply button call it. The status
 * section reads the running port and request count from McpSettings each time it is composed, and
 * shows the last message left in its cell.
 */
package unnamed;

/** The offset modifier and the MCP server screen. */
public final class LayoutExtras {
    private LayoutExtras() {
    }

    /** Offsets the content by (x, y) dp; only drawing would move, so the views stay where they are. */
    public static UiModifier offset(UiModifier modifier, float x, float y) {
        return modifier;
    }

    /** The MCP server screen: the enable switch, bind address and port, token auth, apply, the status and the tools. */
    public static void mcpScreen(AppState appState, UiComposer c, int flags) {
        // This replace group is closed by the endGroup(false) at the very end, after the scroll
        // column has been closed.
        c.startReplaceGroup(-1523364118);
        android.content.Context context = c.context();
        // edited copies of the settings, taken when the screen opens; apply saves them
        StateCell enabled = LayoutDefaults.cell(c, McpSettings.isEnabled());
        StateCell bind = LayoutDefaults.cell(c, McpSettings.getBindAddress());
        StateCell port = LayoutDefaults.cell(c, String.valueOf(McpSettings.getPort()));
        StateCell auth = LayoutDefaults.cell(c, McpSettings.isAuthRequired());
        StateCell token = LayoutDefaults.cell(c, McpSettings.token.getValue());
        StateCell status = LayoutDefaults.cell(c, null);
        StateCell message = LayoutDefaults.cell(c, null);
        StateCell copied = LayoutDefaults.cell(c, Boolean.FALSE);
        // kind 1 saves the settings and starts or stops the service; it takes the port text before the address
        ServerStateAction apply = new ServerStateAction(context, enabled, port, bind, auth, token, status, message);
        // The colours are read once here and captured by the status section below.
        ThemeColors colors = LayoutDefaults.colors(c);
        LayoutDefaults.scrollColumn(c);
        LayoutDefaults.title(c, "MCP 服务器");
        LayoutDefaults.gap(c);
        Decor.section(null, "服务", (Function2) (cc, ch) -> {
            UiComposer k = (UiComposer) cc;
            // The row opened here is closed by the endGroup(true) after the switch; the weighted
            // label takes the width the switch leaves.
            LayoutDefaults.row(k, SizeModifiers.FILL_WIDTH);
            LayoutDefaults.text(k, "启用服务", new WeightModifier(1f, true), 0L, null);
            Switches.toggle((Boolean) enabled.getValue(), apply, null, false, null, k, 0);
            k.endGroup(true);
            LayoutDefaults.field(k, bind, "绑定地址", true);
            LayoutDefaults.field(k, port, "端口（1024–65535）", true);
            return UnitValue.INSTANCE;
        }, c, 0, 0);
        LayoutDefaults.gap(c);
        LayoutDefaults.card(c, new AuthScreenContent(auth, context, token, copied, (byte) 3));
        // The button gives apply the edited enabled flag as it stands rather than a flipped one,
        // so pressing it saves the fields without toggling the service state.
        LayoutDefaults.button(c, "应用", new LayoutDefaults.Act(null, () -> apply.invoke(enabled.getValue())));
        LayoutDefaults.gap(c);
        Decor.section(null, "状态", (Function2) (cc, ch) -> {
            UiComposer k = (UiComposer) cc;
            // This is read live rather than from a cell: a port of 8080 shows the running text
            // with 8080 in the positive colour, and 0 or below shows the stopped text in the muted
            // colour.
            int running = McpSettings.getRunningPort();
            LayoutDefaults.text(k, running > 0 ? "运行中 · 端口 " + running : "已停止", running > 0 ? colors.positive : colors.muted, FontWeight.SEMI_BOLD);
            LayoutDefaults.text(k, "已处理请求：" + McpSettings.requestCount.getValue(), colors.secondaryText, null);
            if (message.getValue() != null) {
                LayoutDefaults.text(k, message.getValue(), colors.primary, null);
            }
            return UnitValue.INSTANCE;
        }, c, 0, 0);
        LayoutDefaults.gap(c);
        Decor.section(null, "工具", new ComposeLambdaSwitch((byte) 24), c, 0, 0);
        LayoutDefaults.endScrollColumn(c);
        c.endGroup(false);
    }
}
