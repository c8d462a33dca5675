/*
 * Checks that McpSettings keeps the port within 1024 to 65535 on both load and save. It also
 * checks that load generates and stores a 48-character token when none is saved, and that save
 * keeps that token when given a blank one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class McpSettingsTest {
    @Test
    public void loadAndSaveClampThePort() {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = ctx.getSharedPreferences("mcp_prefs", 0);
        prefs.edit().putInt("port", 80).commit();
        McpSettings.prefs = null;
        McpSettings.load(ctx);
        assertEquals(1024, McpSettings.getPort());
        String token = (String) McpSettings.token.getValue();
        assertEquals(48, token.length());
        assertEquals(token, prefs.getString("token", null));

        // 70000 is above the range and is stored as 65535, and the blank token " " leaves the
        // token generated by load in place, as the last assertion checks.
        McpSettings.save(ctx, true, "127.0.0.1", 70000, false, " ");
        assertEquals(65535, prefs.getInt("port", 0));
        assertTrue(prefs.getBoolean("enabled", false));
        assertEquals("127.0.0.1", prefs.getString("bind_address", null));
        assertEquals(token, prefs.getString("token", null));
    }
}
