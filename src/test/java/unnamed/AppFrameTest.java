/*
 * Drives the whole app under Robolectric. Each test starts a fresh MainActivity, clicks labels,
 * types into fields found by hint, and checks which Screen is last on the back stack. idle pumps
 * the main looper and plays the host's part for McpService start and stop requests, so the MCP
 * server really listens and can be reached over HTTP on a free local port. Static settings are
 * reset in start because they outlive the activity between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.dbstudio.app.MainActivity;
import com.dbstudio.app.mcp.McpService;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** The app frame (tabs, back, theme), the settings screen, the MCP screen and app_navigate, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppFrameTest {
    private ActivityController<MainActivity> app;
    private ServiceController<McpService> service;
    private int port;

    @Before
    public void start() throws Exception {
        McpSettings.prefs = null; // a fresh process: settings load again from this test's (empty) preferences
        DatabaseHolder.close();
        // Binding port 0 gets a free port from the OS. The socket is closed again before the app's
        // server binds that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void stop() {
        if (service != null) service.destroy();
    }

    /** Turns the main looper and does the host's part for McpService, as the launcher (AppRun) does. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        // Stop requests are drained before start requests, so a stop followed by a start in one
        // pass ends with a fresh service.
        for (Intent i; (i = host.getNextStoppedService()) != null; ) {
            if (service != null) service.destroy();
            service = null;
        }
        for (Intent i; (i = host.getNextStartedService()) != null; ) {
            // One service instance is created, and every later start command is delivered to it.
            if (service == null) service = Robolectric.buildService(McpService.class, i).create();
            service.withIntent(i).startCommand(0, 1);
        }
        // The looper is pumped again for work posted by the start commands.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UiHost host() {
        return UiHost.current;
    }

    private void click(String label) {
        // If the label is missing, the failure message carries the label and the full text dump of
        // the screen.
        assertTrue(label + "\n" + host().dumpText(), host().click(label));
        idle();
    }

    private void type(String hint, String text) {
        host().findText(hint).setText(text);
        idle();
    }

    private Screen shown() {
        // The shown screen is always the last entry of the navigation back stack.
        return (Screen) CollectionUtils.last(app.get().navigation.backStack);
    }

    private static void switches(View v, List<Switch> out) {
        if (v instanceof Switch) out.add((Switch) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) switches(((ViewGroup) v).getChildAt(i), out);
    }

    /** Flips the MCP screen's 启用服务 switch (its first switch). */
    private void toggleServer() {
        List<Switch> found = new ArrayList<>();
        switches(host().root, found);
        // performClick flips the switch through its listener, just as a tap would.
        found.get(0).performClick();
        idle();
    }

    private int background() {
        // Reads the colour of the root's first child; a background that is not a ColorDrawable
        // throws ClassCastException.
        return ((ColorDrawable) ((ViewGroup) host().root).getChildAt(0).getBackground()).getColor();
    }

    private int http(String method, String path, String token) throws Exception {
        // Proxy.NO_PROXY keeps any system proxy out of the loopback request.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (method.equals("POST")) {
            c.setDoOutput(true);
            // The POST body is a tools/list JSON-RPC call, which is enough to exercise the Bearer
            // token check.
            c.getOutputStream().write("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/list\"}".getBytes(StandardCharsets.UTF_8));
        }
        try {
            // HTTP error statuses such as 401 come back as codes. A refused connection throws
            // ConnectException instead.
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    /** Opens the MCP screen from the settings row and applies the server on at 127.0.0.1:port. */
    private void enableServer() throws Exception {
        click("设置");
        click("MCP 服务器");
        type("绑定地址", "127.0.0.1");
        type("端口（1024–65535）", String.valueOf(port));
        toggleServer();
        click("应用");
        // Both the settings value and the screen's status line must show the bound port.
        assertEquals(port, McpSettings.getRunningPort());
        assertNotNull(host().dumpText(), host().findText("运行中 · 端口 " + port));
    }

    @Test
    public void tabBarSwitchesAllFiveScreens() {
        // At start the database tab is shown, marked in brackets.
        assertNotNull(host().findText("[数据库]"));
        String[] tabs = {"数据", "对比", "SQL", "设置", "数据库"};
        Screen[] screens = {DataScreen.INSTANCE, CompareScreen.INSTANCE, SqlScreen.INSTANCE, SettingsScreen.INSTANCE, DatabaseScreen.INSTANCE};
        // shows[i] is a text checked on the screen reached by tabs[i]. The database tab comes last
        // because it is already shown at start.
        String[] shows = {"尚未打开数据库", "开始对比", "执行", "每页行数（10–5000）", "浏览存储"};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertSame(screens[i], shown());
            assertNotNull(host().findText("[" + tabs[i] + "]"));
            assertNotNull(tabs[i] + "\n" + host().dumpText(), host().findText(shows[i]));
        }
    }

    @Test
    public void backReturnsAndFinishesAtTheRoot() {
        click("设置");
        click("MCP 服务器");
        assertSame(McpScreen.INSTANCE, shown());
        // Selecting a tab replaces the stack, so settings is the root. The first back returns
        // there, and the second finishes the activity.
        app.get().onBackPressed();
        idle();
        assertSame(SettingsScreen.INSTANCE, shown());
        assertNotNull(host().findText("每页行数（10–5000）"));
        assertFalse(app.get().isFinishing());
        app.get().onBackPressed();
        idle();
        assertTrue(app.get().isFinishing());
    }

    @Test
    public void themeAndPageSizeSurviveARestart() {
        click("设置");
        int light = background();
        click("深色");
        type("每页行数（10–5000）", "25");
        assertNotEquals(light, background());
        assertEquals(Texts.argb(ThemeColors.DARK.background), background());
        app.pause().stop().destroy();
        Prefs.themeModeState.setValue(0); // a new process starts from the defaults
        Prefs.pageSizeState.setValue(100);
        // With the states reset, the values read back can only come from what the first activity
        // stored.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(2, Prefs.getThemeMode());
        assertEquals(25, Prefs.getPageSize());
        assertEquals(Texts.argb(ThemeColors.DARK.background), background());
        click("设置");
        assertTrue(host().dumpText().contains("[x] 深色"));
        assertNotNull(host().findText("25"));
    }

    @Test
    public void mcpRowOpensTheMcpScreen() {
        click("设置");
        click("MCP 服务器");
        assertSame(McpScreen.INSTANCE, shown());
        assertNotNull(host().findText("启用服务"));
        assertNotNull(host().findText("已停止"));
    }

    @Test
    public void enablingAndApplyingServesHealth() throws Exception {
        enableServer();
        assertEquals(200, http("GET", "/health", null));
    }

    @Test
    public void regeneratingTheTokenChangesWhatAClientSends() throws Exception {
        enableServer();
        // The old token is kept so it can be tried again after the change.
        String old = (String) McpSettings.token.getValue();
        assertEquals(200, http("POST", "/mcp", old));
        click("重新生成");
        click("应用");
        String fresh = (String) McpSettings.token.getValue();
        assertNotEquals(old, fresh);
        assertNotNull(host().findText(fresh));
        // 401 for the old token and 200 for the new one show that the running server uses the
        // applied token.
        assertEquals(401, http("POST", "/mcp", old));
        assertEquals(200, http("POST", "/mcp", fresh));
    }

    @Test(expected = ConnectException.class)
    public void disablingStopsTheServer() throws Exception {
        enableServer();
        toggleServer();
        assertNotNull(host().findText("已停止"));
        // With the switch off and the change applied, this request must be refused, and the test
        // passes only on ConnectException.
        http("GET", "/health", null);
    }

    @Test
    public void appNavigateMovesTheShownScreen() throws Exception {
        // The tool's reply text is read from result.content[0].text.
        assertEquals("已切换到 sql 页面", navigate("sql").getJSONArray("content").getJSONObject(0).getString("text"));
        assertSame(SqlScreen.INSTANCE, shown());
        assertNotNull(host().findText("[SQL]"));
        navigate("mcp");
        assertSame(McpScreen.INSTANCE, shown());
        assertNotNull(host().findText("启用服务"));
        // An unknown tab is reported with isError and leaves the shown screen unchanged.
        assertTrue(navigate("nowhere").getBoolean("isError"));
        assertSame(McpScreen.INSTANCE, shown());
    }

    private JSONObject navigate(String tab) throws Exception {
        // The call goes straight to JsonRpcDispatcher without HTTP, so this test never enables the
        // server.
        String r = JsonRpcDispatcher.dispatch("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/call\",\"params\":{\"name\":\"app_navigate\","
                + "\"arguments\":{\"tab\":\"" + tab + "\"}}}");
        idle();
        return new JSONObject(r).getJSONObject("result");
    }
}
