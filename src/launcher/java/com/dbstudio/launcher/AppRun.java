/*
 * Hosts the app inside a Robolectric test that runs until the activity finishes. It restores saved
 * app data into this run's data folder, may write MCP settings from system properties, and builds
 * MainActivity. It then loops roughly every 50 ms. Each pass idles the main looper, replays the
 * app's service stop and start requests onto one McpService controller, and applies console lines
 * queued by a stdin reader thread. It also prints the screen text when it changes and copies
 * changed data files back to the store. The synced map and the command queue persist across
 * passes.
 */
package com.dbstudio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dbstudio.app.MainActivity;
import com.dbstudio.app.mcp.McpService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import unnamed.McpSettings;
import unnamed.UiHost;

/**
 * The host's part of running the app: keeps the app's data between runs, starts and stops McpService
 * when the app asks, prints the screen as text when it changes and keeps the main looper turning.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /**
     * Maps a file path to the stamp it had when last copied to the store, so later syncs skip
     * files whose stamp has not changed.
     */
    private final Map<Path, Long> synced = new HashMap<>();
    /**
     * Concurrent because the stdin reader thread adds lines while the loop thread polls them.
     */
    private final Queue<String> commands = new ConcurrentLinkedQueue<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Defaults to target/app-data under the working directory. It is made absolute so the
        // sibling .path mark file names a fixed location.
        Path store = Paths.get(System.getProperty("app.data", "target/app-data")).toAbsolutePath();
        Path data = app.getDataDir().toPath();
        // Paths the app saved under the last run's data folder are moved to this run's one.
        Path mark = Paths.get(store + ".path");
        // On the first run no mark exists, so oldDir is null and XML files are copied unchanged.
        // With seen null, every stored file is copied.
        copy(store, data, null, Files.exists(mark) ? Files.readString(mark) : null, data.toString());
        // The store must exist before the mark beside it is written. The mark records this run's
        // data folder for the next run's path rewrite.
        Files.createDirectories(store);
        Files.writeString(mark, data.toString());
        String port = System.getProperty("mcp.port");
        if (port != null) {
            McpSettings.load(app);
            String token = System.getProperty("mcp.token");
            boolean auth = Boolean.parseBoolean(System.getProperty("mcp.auth", String.valueOf(McpSettings.isAuthRequired())));
            McpSettings.save(app, true, System.getProperty("mcp.bind", "127.0.0.1"), Integer.parseInt(port), auth, token);
        }
        // setup() drives the activity through create, start and resume. As a result, onCreate has
        // set the content and may already have requested the MCP service before the loop starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Registers the provider under the authority that HostDocuments.serve puts into
        // picked-file URIs, so queries on those URIs reach it.
        Robolectric.setupContentProvider(HostDocuments.class, HostDocuments.AUTHORITY);
        // The reader ends at end of input. As a daemon thread it never keeps the JVM alive on its
        // own.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) commands.add(line.trim());
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        System.out.println("Commands: click TEXT[#N] | type HINT[#N]=TEXT | back | pick FILE");
        if (McpSettings.isEnabled()) {
            System.out.println("MCP server: http://" + McpSettings.getBindAddress() + ":" + McpSettings.getPort() + "/mcp"
                    + (McpSettings.isAuthRequired() ? "  token: " + McpSettings.token.getValue() : ""));
        }
        ShadowApplication host = shadowOf(app);
        ServiceController<McpService> service = null;
        String shown = null;
        // Runs until the activity finishes. tick counts passes and also serves as the startId
        // handed to startCommand.
        for (long tick = 0; ; tick++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Stops are handled before starts in each pass. A stop followed by a restart in the
            // same pass therefore destroys the old controller and builds a fresh one.
            for (Intent i; (i = host.getNextStoppedService()) != null; ) {
                if (service != null && isMcp(i)) {
                    service.destroy();
                    service = null;
                }
            }
            for (Intent i; (i = host.getNextStartedService()) != null; ) {
                if (isMcp(i)) {
                    // One controller is kept while running. A repeated start reuses it and only
                    // delivers another start command, whose onStartCommand closes and rebinds the
                    // server.
                    if (service == null) service = Robolectric.buildService(McpService.class, i).create();
                    service.withIntent(i).startCommand(0, (int) tick);
                    // Reports the port the service published, which is 0 if binding failed.
                    System.out.println("MCP server port: " + McpSettings.getRunningPort());
                }
            }
            // each command sees the screen the previous one left (its recomposition runs first)
            for (String c; !activity.isFinishing() && (c = commands.poll()) != null; shadowOf(Looper.getMainLooper()).idle()) command(activity, c);
            if (activity.isFinishing()) { // back at the root: the host destroys the activity, and the start ends
                // The lifecycle is wound down before the final copy, so files written during
                // pause, stop or destroy are included in it.
                controller.pause().stop().destroy();
                copy(data, store, synced, null, null);
                return;
            }
            String text = UiHost.current == null ? null : UiHost.current.dumpText();
            // Comparing against the last printed text means an unchanged screen is printed only
            // once.
            if (text != null && !text.equals(shown)) {
                shown = text;
                System.out.println("----- screen -----\n" + text);
            }
            // Every 20th pass, at least a second apart given the 50 ms sleep, changed files are
            // synced to the store.
            if (tick % 20 == 0) copy(data, store, synced, null, null);
            Thread.sleep(50);
        }
    }

    /** One line typed on the console: the user's touch, back key, or the system picker's choice. */
    private static void command(MainActivity activity, String line) {
        // arg is everything after the first space. For example, "type Name#2=abc" gives arg
        // "Name#2=abc" and hint "Name#2", so the second field hinted Name receives "abc".
        String arg = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
        boolean ok = true;
        if (line.equals("back")) {
            activity.onBackPressed();
        } else if (line.startsWith("click ")) {
            // For example, "click OK#2" clicks the second match of OK, and "click OK" clicks the
            // first.
            ok = UiHost.current.click(base(arg), nth(arg));
        } else if (line.startsWith("type ") && arg.contains("=")) {
            String hint = arg.substring(0, arg.indexOf('='));
            EditText field = field(UiHost.current.root, base(hint), new int[]{nth(hint)});
            if (field != null) field.setText(arg.substring(arg.indexOf('=') + 1));
            ok = field != null;
        } else if (line.startsWith("pick ")) {
            // Answers the oldest pending startActivityForResult, such as the file picker, with a
            // content URI for the given host file. With nothing pending, the line is echoed as
            // unknown.
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            ok = request != null;
            if (ok) shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                    new Intent().setData(HostDocuments.serve(shadowOf(activity.getContentResolver()), new File(arg).getAbsoluteFile())));
        } else {
            // Empty lines are accepted silently. Any other unrecognized line is echoed with a
            // leading "?".
            ok = line.isEmpty();
        }
        if (!ok) System.out.println("? " + line);
    }

    /** The n[0]-th text field (counting from 1, in screen order) whose hint is the given label. */
    private static EditText field(View v, String hint, int[] n) {
        // n is a one-element counter shared across the depth-first walk and decremented at each
        // matching field, so the match that brings it to 0 is returned. A null hint compares as
        // "null".
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())) && --n[0] == 0) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = field(((ViewGroup) v).getChildAt(i), hint, n);
            if (found != null) return found;
        }
        return null;
    }

    /** The N of a trailing #N (1 without one). */
    private static int nth(String s) {
        // Only digits after the last # count. "Save#3" gives 3, while "a#b" and "Save#" give 1.
        return s.matches(".*#\\d+") ? Integer.parseInt(s.substring(s.lastIndexOf('#') + 1)) : 1;
    }

    /** The text without its trailing #N. */
    private static String base(String s) {
        // For example, "Save#3" gives "Save" and "C#" stays "C#".
        return s.matches(".*#\\d+") ? s.substring(0, s.lastIndexOf('#')) : s;
    }

    private static boolean isMcp(Intent intent) {
        // Matched by the component's class name, so intents without an explicit component are
        // ignored.
        return intent.getComponent() != null && McpService.class.getName().equals(intent.getComponent().getClassName());
    }

    /** Copies changed files from one folder tree into another (changes tracked in seen, if given; in .xml files oldDir becomes newDir). */
    private static void copy(Path from, Path to, Map<Path, Long> seen, String oldDir, String newDir) throws IOException {
        // A missing source folder is a no-op, as with the store on the first run.
        if (!Files.isDirectory(from)) return;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(from)) {
            // Collected into a list so the walk stream is closed before any copying starts.
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // Mixes modification time and size. A file modified at 1000 ms with 10 bytes gives
            // 31010, so a change in either usually changes the stamp.
            long stamp = Files.getLastModifiedTime(f).toMillis() * 31 + Files.size(f);
            // put returns the previous stamp. An equal one means the file is unchanged since the
            // last copy, so it is skipped. Without seen, every file is copied.
            if (seen != null && Long.valueOf(stamp).equals(seen.put(f, stamp))) continue;
            // Keeps the same relative path, e.g. from/shared_prefs/a.xml goes to
            // to/shared_prefs/a.xml.
            Path target = to.resolve(from.relativize(f).toString());
            Files.createDirectories(target.getParent());
            // Only .xml files are rewritten, for both plain and backslash-escaped slashes. A saved
            // /old/x therefore becomes /new/x in either form, and other files are copied byte for
            // byte.
            if (oldDir != null && f.toString().endsWith(".xml")) {
                Files.writeString(target, Files.readString(f).replace(oldDir, newDir)
                        .replace(oldDir.replace("/", "\\/"), newDir.replace("/", "\\/")));
            } else {
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
