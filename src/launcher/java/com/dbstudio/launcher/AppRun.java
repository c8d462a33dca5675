package com.dbstudio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dbstudio.app.MainActivity;
import com.dbstudio.app.mcp.McpService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.McpSettings;
import unnamed.UiHost;

/**
 * The host's part of running the app: keeps the app's data between runs, starts and stops McpService
 * when the app asks, prints the screen as text when it changes and keeps the main looper turning.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    private final Map<Path, Long> synced = new HashMap<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Path store = Paths.get(System.getProperty("app.data", "target/app-data")).toAbsolutePath();
        Path data = app.getDataDir().toPath();
        copy(store, data, null);
        String port = System.getProperty("mcp.port");
        if (port != null) {
            McpSettings.load(app);
            String token = System.getProperty("mcp.token");
            boolean auth = Boolean.parseBoolean(System.getProperty("mcp.auth", String.valueOf(McpSettings.isAuthRequired())));
            McpSettings.save(app, true, System.getProperty("mcp.bind", "127.0.0.1"), Integer.parseInt(port), auth, token);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        if (McpSettings.isEnabled()) {
            System.out.println("MCP server: http://" + McpSettings.getBindAddress() + ":" + McpSettings.getPort() + "/mcp"
                    + (McpSettings.isAuthRequired() ? "  token: " + McpSettings.authToken.getValue() : ""));
        }
        ShadowApplication host = shadowOf(app);
        ServiceController<McpService> service = null;
        String shown = null;
        for (long tick = 0; ; tick++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent i; (i = host.getNextStoppedService()) != null; ) {
                if (service != null && isMcp(i)) {
                    service.destroy();
                    service = null;
                }
            }
            for (Intent i; (i = host.getNextStartedService()) != null; ) {
                if (isMcp(i)) {
                    if (service == null) service = Robolectric.buildService(McpService.class, i).create();
                    service.withIntent(i).startCommand(0, (int) tick);
                    System.out.println("MCP server port: " + McpSettings.getPortOverride());
                }
            }
            String text = UiHost.current == null ? null : UiHost.current.dumpText();
            if (text != null && !text.equals(shown)) {
                shown = text;
                System.out.println("----- screen -----\n" + text);
            }
            if (tick % 20 == 0) copy(data, store, synced);
            Thread.sleep(50);
        }
    }

    private static boolean isMcp(Intent intent) {
        return intent.getComponent() != null && McpService.class.getName().equals(intent.getComponent().getClassName());
    }

    /** Copies changed files from one folder tree into another (changes tracked in seen, if given). */
    private static void copy(Path from, Path to, Map<Path, Long> seen) throws IOException {
        if (!Files.isDirectory(from)) return;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(from)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            long stamp = Files.getLastModifiedTime(f).toMillis() * 31 + Files.size(f);
            if (seen != null && Long.valueOf(stamp).equals(seen.put(f, stamp))) continue;
            Path target = to.resolve(from.relativize(f).toString());
            Files.createDirectories(target.getParent());
            Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
