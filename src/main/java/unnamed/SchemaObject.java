/*
 * A plain holder filled from sqlite_master rows. SqlDumpWriter appends the sql of entries that are
 * neither table nor view and belong to a dumped table.
 */
package unnamed;

/** One sqlite_master entry: type (table / view / index / trigger), name, its table, CREATE SQL (may be null). */
public final class SchemaObject {
    public final String type;
    public final String name;
    public final String tableName;
    public final String sql;

    public SchemaObject(String type, String name, String tableName, String sql) {
        this.type = type;
        this.name = name;
        this.tableName = tableName;
        this.sql = sql;
    }
}
