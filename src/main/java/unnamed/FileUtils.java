package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** File write helpers, the row diff of the compare screen and data_diff, and the app's navigation hooks. */
public final class FileUtils {
    /** Set by the UI: switches to a page by name (app_navigate). */
    public static PageNavigator pageNavigator;
    /** Name of the page the UI shows (app_state). */
    public static String screenInfo = "database";

    private FileUtils() {
    }

    public static Context getContext() {
        return McpToolSupport.appContext;
    }

    public static void writeString(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }

    public static void writeText(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            writeString(out, text, TextEncodings.UTF_8);
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) >= 0; ) out.write(buffer, 0, n);
    }

    /** Closes after a failure: a close error is added to the first one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause != null) cause.addSuppressed(t);
        }
    }

    /**
     * Diffs two row lists. With a key column, rows pair up by that column's value; without one,
     * by position (the key is the 1-based row number).
     */
    public static DataDiffResult diffRows(List columns, Integer keyIndex, ArrayList left, ArrayList right) {
        LinkedHashMap<String, List> l = keyed(keyIndex, left);
        LinkedHashMap<String, List> r = keyed(keyIndex, right);
        ArrayList rows = new ArrayList();
        int added = 0, removed = 0, changed = 0, same = 0;
        for (Map.Entry<String, List> e : l.entrySet()) {
            List other = r.get(e.getKey());
            if (other == null) {
                removed++;
                rows.add(new DiffRow(e.getKey(), DiffKind.REMOVED, new ArrayList(), e.getValue(), null));
                continue;
            }
            ArrayList diffColumns = new ArrayList();
            int n = Math.max(e.getValue().size(), other.size());
            for (int i = 0; i < n; i++) {
                Object a = i < e.getValue().size() ? e.getValue().get(i) : null;
                Object b = i < other.size() ? other.get(i) : null;
                if (!Objects.equals(a, b)) diffColumns.add(i < columns.size() ? columns.get(i) : "col_" + i);
            }
            if (diffColumns.isEmpty()) {
                same++;
                rows.add(new DiffRow(e.getKey(), DiffKind.SAME, diffColumns, e.getValue(), other));
            } else {
                changed++;
                rows.add(new DiffRow(e.getKey(), DiffKind.CHANGED, diffColumns, e.getValue(), other));
            }
        }
        for (Map.Entry<String, List> e : r.entrySet()) {
            if (!l.containsKey(e.getKey())) {
                added++;
                rows.add(new DiffRow(e.getKey(), DiffKind.ADDED, new ArrayList(), null, e.getValue()));
            }
        }
        // Differences first, in kind order (added, removed, changed), then the same rows.
        rows.sort((a, b) -> Integer.compare(((DiffRow) a).kind.ordinal(), ((DiffRow) b).kind.ordinal()));
        String key = keyIndex != null ? String.valueOf(columns.get(keyIndex)) : "#";
        return new DataDiffResult(columns, key, rows, added, removed, changed, same);
    }

    private static LinkedHashMap<String, List> keyed(Integer keyIndex, ArrayList rows) {
        LinkedHashMap<String, List> out = new LinkedHashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            List row = (List) rows.get(i);
            String key = keyIndex == null ? String.valueOf(i + 1)
                    : String.valueOf(keyIndex < row.size() ? row.get(keyIndex) : null);
            // A repeated key value keeps each row, told apart by its occurrence.
            String unique = key;
            for (int k = 2; out.containsKey(unique); k++) unique = key + "#" + k;
            out.put(unique, row);
        }
        return out;
    }

    private static VectorIcon compareIcon;

    /** The compare tab's icon (a named placeholder). */
    public static VectorIcon compareIcon() {
        if (compareIcon == null) {
            compareIcon = new VectorIcon("Rounded.CompareArrows");
        }
        return compareIcon;
    }

    public static void release(ActionOwner owner) {
    }
}
