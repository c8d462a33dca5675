/*
 * Exercises the app_state, app_navigate, app_preferences and server_info tools through the
 * ToolTestBase helpers, using ok for results and err for error text. Each test changes Prefs or
 * FileUtils.pageNavigator on McpToolSupport.appContext and then checks what the tool reports, or
 * what it writes back to SharedPreferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** app_* tools and server_info. */
public class AppToolsTest extends ToolTestBase {
    @Test
    public void appState() throws Exception {
        // The preferences are set before the call, so the reported theme_mode 1 and page_size 25
        // must come from Prefs and not from defaults.
        Prefs.setThemeMode(McpToolSupport.appContext, 1);
        Prefs.setPageSize(McpToolSupport.appContext, 25);
        JSONObject s = ok("app_state", "{}");
        assertEquals("database 1 25", s.getString("screen") + " " + s.getInt("theme_mode") + " " + s.getInt("page_size"));
        assertEquals(db.getAbsolutePath(), s.getJSONObject("database").getString("path"));
        assertFalse(s.getBoolean("mcp_running"));
    }

    @Test
    public void appNavigate() throws Exception {
        // This call comes while FileUtils.pageNavigator is still unset, so the tool must fail
        // instead of navigating.
        assertEquals("无法切换页面：应用界面未就绪", err("app_navigate", "{tab:'sql'}"));
        List seen = new ArrayList();
        // The navigator records each tab it receives, which shows the tool lowercases the
        // argument: 'Compare' arrives as "compare".
        FileUtils.pageNavigator = tab -> seen.add(tab);
        assertEquals("已切换到 compare 页面", ok("app_navigate", "{tab:'Compare'}").getString("text"));
        assertEquals("[compare]", seen.toString());
    }

    @Test
    public void appPreferencesClampAndPersist() throws Exception {
        Prefs.load(McpToolSupport.appContext);
        assertEquals(200, Prefs.getPageSize()); // the default, as app_preferences falls back to it
        // Out-of-range values are clamped, not rejected: theme_mode 7 becomes 2 and page_size 3
        // becomes 10.
        assertEquals("{\"theme_mode\":2,\"page_size\":10}", ok("app_preferences", "{theme_mode:7, page_size:3}").toString());
        SharedPreferences p = McpToolSupport.appContext.getSharedPreferences("app_prefs", 0);
        assertEquals("2 10", p.getInt("theme_mode", -1) + " " + p.getInt("page_size", -1));
        // Clamping also applies at the top: 9999 becomes 5000. theme_mode is absent here, and the
        // next check shows its stored 2 is kept.
        assertEquals(5000, ok("app_preferences", "{page_size:9999}").getInt("page_size"));
        assertEquals(2, p.getInt("theme_mode", -1));
    }

    @Test
    public void serverInfo() throws Exception {
        JSONObject s = ok("server_info", "{}");
        // The tools count of 34 must match the number of names listed in JsonRpcDispatcherTest.
        assertEquals("sqllite-mcp 1.4.0 2025-06-18 34", s.getString("name") + " " + s.getString("version") + " " + s.getString("protocol") + " " + s.getInt("tools"));
        assertEquals(McpSettings.getRunningPort(), s.getInt("port"));
        assertEquals(McpSettings.isAuthRequired(), s.getBoolean("auth_required"));
    }

    @Test
    public void missingArgumentIsAnError() throws Exception {
        assertEquals("缺少参数 tab", err("app_navigate", "{}"));
    }
}
