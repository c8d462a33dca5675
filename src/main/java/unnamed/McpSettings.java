/*
 * Holds the MCP server settings as observable state cells with defaults, loads them once from the
 * mcp_prefs shared preferences, and writes changes back. load must run before save for changes to
 * persist; until then save only updates the cells. Both paths clamp the port to 1024..65535, and
 * load creates a token when none is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public abstract class McpSettings {
    public static final StateCell enabled;
    public static final StateCell bindAddress;
    public static final StateCell port;
    public static final StateCell authRequired;
    public static final StateCell runningPort;
    public static final StateCell tokenOverride;
    public static final StateCell token;
    public static final StateCell requestCount;
    public static SharedPreferences prefs;

    static {
        enabled = SqlDumpWriter.stateOf(Boolean.FALSE);
        bindAddress = SqlDumpWriter.stateOf("0.0.0.0");
        port = SqlDumpWriter.stateOf(8765);
        authRequired = SqlDumpWriter.stateOf(Boolean.TRUE);
        token = SqlDumpWriter.stateOf("");
        Integer num = 0;
        runningPort = SqlDumpWriter.stateOf(num);
        tokenOverride = SqlDumpWriter.stateOf(null);
        requestCount = SqlDumpWriter.stateOf(num);
    }

    // 24 random bytes rendered as 48 lowercase hex digits.
    public static String generateToken() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < 24; index++) {
            byte b = bytes[index];
            // Formatter treats a Byte as unsigned for %x, so a byte of -1 prints as ff and every
            // byte yields exactly two digits.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static boolean isAuthRequired() {
        return ((Boolean) authRequired.getValue()).booleanValue();
    }

    public static String getBindAddress() {
        return (String) bindAddress.getValue();
    }

    public static boolean isEnabled() {
        return ((Boolean) enabled.getValue()).booleanValue();
    }

    public static int getPort() {
        return ((Number) port.getValue()).intValue();
    }

    public static int getRunningPort() {
        return ((Number) runningPort.getValue()).intValue();
    }

    public static void load(Context context) {
        // A non-null prefs means load has already run, so later calls leave the cells untouched.
        if (prefs != null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("mcp_prefs", 0);
        prefs = sharedPreferences;
        boolean storedEnabled = sharedPreferences.getBoolean("enabled", false);
        enabled.setValue(Boolean.valueOf(storedEnabled));
        String string = sharedPreferences.getString("bind_address", "0.0.0.0");
        if (string == null) {
            string = "0.0.0.0";
        }
        bindAddress.setValue(string);
        // A stored port outside the range is pulled to the nearest bound, so 80 becomes 1024 and
        // 70000 becomes 65535.
        port.setValue(Integer.valueOf(RangeUtils.clamp(sharedPreferences.getInt("port", 8765), 1024, 65535)));
        authRequired.setValue(Boolean.valueOf(sharedPreferences.getBoolean("auth_required", true)));
        String storedToken = sharedPreferences.getString("token", null);
        // A missing or blank token is replaced and then written back, so the same generated token
        // is read on the next launch.
        if (storedToken == null || StringUtils.isBlank(storedToken)) {
            storedToken = generateToken();
        }
        token.setValue(storedToken);
        sharedPreferences.edit().putString("token", (String) token.getValue()).apply();
    }

    public static void save(Context context, boolean enabledValue, String address, int portValue, boolean authValue, String tokenValue) {
        // getClass on context and address throws if either is null, before any cell changes.
        context.getClass();
        address.getClass();
        enabled.setValue(Boolean.valueOf(enabledValue));
        bindAddress.setValue(address);
        port.setValue(Integer.valueOf(RangeUtils.clamp(portValue, 1024, 65535)));
        authRequired.setValue(Boolean.valueOf(authValue));
        // A null or blank token leaves the current token in place.
        if (tokenValue != null && !StringUtils.isBlank(tokenValue)) {
            token.setValue(tokenValue);
        }
        SharedPreferences preferences = prefs;
        // Without a prior load the editor is null and nothing reaches storage.
        SharedPreferences.Editor edit = preferences != null ? preferences.edit() : null;
        if (edit != null) {
            edit.putBoolean("enabled", isEnabled());
            edit.putString("bind_address", getBindAddress());
            edit.putInt("port", getPort());
            edit.putBoolean("auth_required", isAuthRequired());
            edit.putString("token", (String) token.getValue());
            edit.apply();
        }
    }
}
