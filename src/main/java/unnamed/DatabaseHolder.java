/*
 * Keeps one process-wide DatabaseDao together with state cells for the open file, the selected
 * table, the table list and a change counter. open, openFile, openUri and close update the dao
 * first and the cells after, and each successful path ends in notifyChanged so the table list
 * matches what the dao sees. openUri works on a local copy of a picked document, and writeBack
 * copies that file back over the document.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.util.List;

/**
 * The app's one open database (dao) and its DbFile. Every change goes through
 * notifyChanged(), which reloads the table list and bumps versionState so the screens
 * compose again.
 */
public final class DatabaseHolder {
    public static final DatabaseDao dao = new DatabaseDao();
    /** The open DbFile, or null. */
    public static final StateCell currentFileState = SqlDumpWriter.stateOf(null);
    /** The table the screens have selected (a name), or null. */
    public static final StateCell selectedState = SqlDumpWriter.stateOf(null);
    /** The open database's tables and views (List of TableSummary); empty when closed. */
    public static final StateCell tablesState = SqlDumpWriter.stateOf(EmptyList.empty);
    /** Counts the changes; read it to recompose after any change. */
    public static final StateCell versionState = SqlDumpWriter.stateOf(0);

    private DatabaseHolder() {
    }

    public static DbFile getCurrentFile() {
        return (DbFile) currentFileState.getValue();
    }

    public static List tables() {
        return (List) tablesState.getValue();
    }

    /** Opens f in place of the current one; gives UnitValue, or a FailedResult leaving the current one open. */
    public static Object open(DbFile f) {
        Object result = dao.open(f.path, f.readOnly);
        // Cells change only on success, so a failed open leaves the previous file, selection and
        // table list as they were, matching the dao, which keeps its old handle.
        if (!(result instanceof FailedResult)) {
            currentFileState.setValue(f);
            // The selection is cleared because a table name from the previous file need not exist
            // in the new one.
            selectedState.setValue(null);
            notifyChanged();
        }
        return result;
    }

    /** Opens a local file and records it among the recent databases; throws on failure. */
    public static DbFile openFile(Context context, File file, boolean readOnly) {
        // key and path are both the absolute path; size is the file length at this moment.
        DbFile f = new DbFile(file.getAbsolutePath(), file.getName(), file.getAbsolutePath(), readOnly, file.length(), (String) null);
        // throwIfFailure turns a FailedResult into an exception, so register runs only after a
        // successful open.
        ArrayUtils.throwIfFailure(open(f));
        RecentDatabases.register(context, f);
        return f;
    }

    /** Opens a picked document: copies it to files/picked and opens the copy (written back by writeBack). */
    public static DbFile openUri(Context context, Uri uri, boolean readOnly) throws java.io.IOException {
        String name = "database.db";
        try (android.database.Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // Falls back to "database.db" when there is no cursor, no row or no name, or when the
            // query throws.
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // no display name: keep the default
        }
        File dir = new File(context.getFilesDir(), "picked");
        dir.mkdirs();
        // Slashes and backslashes become underscores so the name stays inside the picked folder;
        // two documents with the same display name share, and overwrite, one copy.
        File local = new File(dir, name.replaceAll("[/\\\\]", "_"));
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.FileOutputStream out = new java.io.FileOutputStream(local)) {
            if (in == null) throw new java.io.IOException("无法读取：" + uri);
            FileUtils.copy(in, out);
        }
        // The key is the URI string, so one document is one recent entry whatever its local copy
        // is called.
        DbFile f = new DbFile(uri.toString(), name, local.getAbsolutePath(), readOnly, local.length(), uri.toString());
        ArrayUtils.throwIfFailure(open(f));
        RecentDatabases.register(context, f);
        return f;
    }

    /** Copies the open picked file back over its source document. */
    public static void writeBack(Context context) throws java.io.IOException {
        DbFile f = getCurrentFile();
        // Only files opened through openUri carry a uri.
        if (f == null || f.uri == null) Failures.failState("当前数据库不是通过系统文件选择器打开的，没有可写回的原件");
        try {
            // The checkpoint folds any write-ahead log into the main file and empties it, so the
            // copy of the main file alone holds the latest changes.
            dao.query("PRAGMA wal_checkpoint(TRUNCATE)", EmptyList.empty);
        } catch (RuntimeException ignored) {
            // a failed checkpoint does not stop the copy
        }
        ArrayUtils.copyTo(context, Uri.parse(f.uri), new File(f.path));
    }

    public static void close() {
        dao.close();
        currentFileState.setValue(null);
        selectedState.setValue(null);
        notifyChanged();
    }

    /** Reloads the table list and bumps versionState. */
    public static void notifyChanged() {
        // A closed database, or a listing that throws, leaves the list empty.
        List tables = EmptyList.empty;
        if (dao.isOpen()) {
            try {
                tables = dao.listTables();
            } catch (RuntimeException ignored) {
                // the list stays empty
            }
        }
        tablesState.setValue(tables);
        // Incremented on every call, even when the list is unchanged, so anything reading
        // versionState reruns after each change.
        versionState.setValue(((Integer) versionState.getValue()) + 1);
    }

}
