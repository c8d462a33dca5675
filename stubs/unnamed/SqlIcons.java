// Stand-in for the rounded material icon set (renamed): the SQL tab's icon, a named placeholder.
package unnamed;

public final class SqlIcons {
    private static VectorIcon sql;

    public static VectorIcon sqlIcon() {
        if (sql == null) {
            sql = new VectorIcon("Rounded.Code");
        }
        return sql;
    }
}
