/*
 * Builds a SQL script from the open database through DatabaseHolder.dao, one table at a time in
 * the order given, all inside one transaction block. For each table it writes the stored CREATE
 * statement, then its rows as INSERTs if asked, then the index and trigger SQL that sqlite_master
 * ties to that table. stateOf only wraps a value in a new StateCell.
 */
package unnamed;

/**
 * A merged class: the UI runtime's state factory (stateOf) and the SQL dump writer.
 */
public final class SqlDumpWriter {
    private SqlDumpWriter() {
    }

    public static StateCell stateOf(Object value) {
        return new StateCell(value);
    }

    /** An SQL dump of the open database's tables: CREATE statements (with their indexes and triggers) and, if asked, INSERTs. */
    public static String write(java.util.List tables, boolean includeData) {
        DatabaseDao dao = DatabaseHolder.dao;
        StringBuilder sb = new StringBuilder("-- SQLlite 1.4.0 SQL 导出\nBEGIN TRANSACTION;\n");
        // The schema objects are read once and scanned again for every table.
        java.util.List objects = dao.schemaObjects();
        for (Object t : tables) {
            String table = (String) t;
            String create = dao.createSql(table);
            // An unknown table fails the whole dump through failArgument.
            if (create == null) Failures.failArgument("表不存在：" + table);
            sb.append(create).append(";\n");
            if (includeData) {
                StringBuilder names = new StringBuilder();
                StringBuilder quoted = new StringBuilder();
                for (Object c : dao.tableColumns(table)) {
                    String name = McpToolSupport.quoteIdentifier(((ColumnInfo) c).name);
                    names.append(names.length() > 0 ? ", " : "").append(name);
                    // SQLite's quote() returns each value as an SQL literal: text comes back
                    // quoted and escaped, NULL as NULL and a BLOB as X'...' hex, ready to place in
                    // VALUES.
                    quoted.append(quoted.length() > 0 ? ", " : "").append("quote(").append(name).append(')');
                }
                String target = "INSERT INTO " + McpToolSupport.quoteIdentifier(table) + " (" + names + ") VALUES (";
                for (Object r : dao.query("SELECT " + quoted + " FROM " + McpToolSupport.quoteIdentifier(table), EmptyList.empty).rows) {
                    // Each row is a list of literal strings joined with commas, so a row of 1 and
                    // 'a' ends in VALUES (1, 'a');.
                    sb.append(target).append(String.join(", ", (java.util.List<String>) r)).append(");\n");
                }
            }
            for (Object o : objects) {
                SchemaObject info = (SchemaObject) o;
                // Entries with null sql, such as automatic indexes, are skipped, and the table
                // name is matched ignoring case.
                if (!info.type.equals("table") && !info.type.equals("view") && info.sql != null && info.tableName.equalsIgnoreCase(table)) {
                    sb.append(info.sql).append(";\n");
                }
            }
        }
        return sb.append("COMMIT;\n").toString();
    }
}
