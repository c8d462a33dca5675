/*
 * Keeps the list of recently opened databases as a JSON array in SharedPreferences and mirrors
 * every read or write into recentState for the UI. register rebuilds the list with the new file
 * first and saves it. listDatabases appends files from the app's dbs folder that the recent list
 * lacks. A few UI runtime helpers unrelated to databases also live here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** The recent databases (SharedPreferences "db_prefs", newest first, at most 20), and UI members below. */
public final class RecentDatabases {
    /** The recent list (List of DbFile) for the screens; updated by register. */
    public static final StateCell recentState = SqlDumpWriter.stateOf(EmptyList.empty);

    private RecentDatabases() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("db_prefs", Context.MODE_PRIVATE);
    }

    /**
     * synchronized together with register, so one call's read-modify-write cannot interleave with
     * another's; every call also resets recentState from storage.
     */
    public static synchronized List listRecent(Context context) {
        ArrayList out = new ArrayList();
        try {
            JSONArray a = new JSONArray(prefs(context).getString("recent", "[]"));
            // An entry that fails to parse ends the loop, and the entries read before it are still
            // returned.
            for (int i = 0; i < a.length(); i++) out.add(DbFile.fromJson(a.getJSONObject(i)));
        } catch (JSONException ignored) {
            // a damaged list reads as empty
        }
        recentState.setValue(out);
        return out;
    }

    /** Puts f first in the recent list (one entry per path). */
    public static synchronized void register(Context context, DbFile f) {
        ArrayList list = new ArrayList();
        list.add(f);
        for (Object o : listRecent(context)) {
            // The size check counts f, so at most 20 entries are kept: with 20 saved entries and a
            // new path, f plus the first 19 remain. An old entry with f's path is skipped, so each
            // file appears only once.
            if (!((DbFile) o).path.equals(f.path) && list.size() < 20) list.add(o);
        }
        save(context, list);
    }

    private static void save(Context context, List list) {
        JSONArray a = new JSONArray();
        try {
            for (Object o : list) a.put(((DbFile) o).toJson());
        } catch (JSONException e) {
            // A toJson failure surfaces as an unchecked exception before anything is written or
            // published.
            throw new IllegalStateException(e);
        }
        prefs(context).edit().putString("recent", a.toString()).commit();
        recentState.setValue(list);
    }

    /** The known databases: the recent ones, then the files in files/dbs not among them. */
    public static List listDatabases(Context context) {
        List out = new ArrayList(listRecent(context));
        // listFiles returns null when the folder is missing or unreadable, which leaves only the
        // recent entries.
        File[] files = new File(context.getFilesDir(), "dbs").listFiles();
        if (files != null) {
            // Sorting by File order gives a stable, path-based order for the appended files.
            java.util.Arrays.sort(files);
            for (File f : files) {
                boolean known = false;
                for (Object o : out) known |= ((DbFile) o).path.equals(f.getAbsolutePath());
                // Directories are skipped, and so are files whose absolute path already appears in
                // the list.
                if (f.isFile() && !known) {
                    out.add(new DbFile(f.getAbsolutePath(), f.getName(), f.getAbsolutePath(), false, f.length(), (String) null));
                }
            }
        }
        return out;
    }

    /** Color(Int): ARGB as a packed sRGB colour (ARGB << 32). */
    public static long colorFromInt(int argb) {
        // The int is sign-extended before the shift, so only its 32 bits end up in the high half:
        // 0xFF000000 becomes 0xFF00000000000000.
        return ((long) argb) << 32;
    }

    /** Color(Long): the low 32 bits are the ARGB. */
    public static long colorFromLong(long argb) {
        return argb << 32;
    }

    /** rememberComposableLambda: the block run in a group keyed by key. */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer c) {
        return ComposableLambda.of(key, block);
    }

    /** A lazy layout's item (saveable-state holder, index, key): renders the holder's item. */
    public static void render(LazyItemHolder holder, Object stateHolder, int index, Object key, UiComposer c, int changed) {
        holder.renderItem(index, key, c, 0);
    }
}
