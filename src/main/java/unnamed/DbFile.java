/*
 * An immutable record of a database file that converts to and from JSON. fromJson fills missing
 * fields with defaults, so partial records still load.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A database file: key (also label), display name, local path, read-only mode, size at open, and
 * the content URI it was picked from (null for plain files).
 */
public final class DbFile {
    public final String key;
    public final String label;
    public final String name;
    public final String path;
    public final boolean readOnly;
    public final long size;
    public final String uri;

    public DbFile(String key, String name, String path, boolean readOnly, long size, String uri) {
        this.key = key;
        // label is always a copy of key; no constructor sets it apart.
        this.label = key;
        this.name = name;
        this.path = path;
        this.readOnly = readOnly;
        this.size = size;
        this.uri = uri;
    }

    /** No source URI (the mask stands for the omitted argument). */
    public DbFile(String key, String name, String path, boolean readOnly, long size, int defaultsMask) {
        this(key, name, path, readOnly, size, (String) null);
    }

    public JSONObject toJson() throws JSONException {
        // A null uri is written as JSON null; fromJson reads a null or missing uri back as null.
        return new JSONObject().put("key", key).put("name", name).put("path", path).put("read_only", readOnly)
                .put("size", size).put("uri", uri == null ? JSONObject.NULL : uri);
    }

    public static DbFile fromJson(JSONObject o) {
        // Missing fields take defaults: key falls back to path, strings to "", read_only to false
        // and size to 0. Example: {"path": "/a.db"} gives key "/a.db" and name "".
        return new DbFile(o.optString("key", o.optString("path")), o.optString("name"), o.optString("path"),
                o.optBoolean("read_only"), o.optLong("size"), o.isNull("uri") ? null : o.optString("uri", null));
    }
}
