/*
 * Holds one column's metadata as read from a table and formats it as a short summary.
 */
package unnamed;

/** A column as PRAGMA table_info gives it. */
public final class ColumnInfo {
    public final int cid;
    public final String name;
    public final String type;
    public final boolean notNull;
    public final String defaultValue;
    public final boolean primaryKey;

    public ColumnInfo(int cid, String name, String type, boolean notNull, String defaultValue, boolean primaryKey) {
        this.cid = cid;
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.defaultValue = defaultValue;
        this.primaryKey = primaryKey;
    }

    /** "INTEGER PK NOT NULL DEFAULT 0" style summary (compare screen, schema diff). */
    public String describe() {
        // An empty type shows a placeholder and a null default adds nothing. For example, INTEGER
        // with key, not null and default 0 gives "INTEGER PK NOT NULL DEFAULT 0". A null type
        // throws here.
        return (type.isEmpty() ? "(无类型)" : type) + (primaryKey ? " PK" : "") + (notNull ? " NOT NULL" : "")
                + (defaultValue != null ? " DEFAULT " + defaultValue : "");
    }
}
