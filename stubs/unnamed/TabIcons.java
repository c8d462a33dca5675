// Stand-in for the rounded material icon set (renamed): the database tab's icon, a named placeholder.
package unnamed;

public final class TabIcons {
    private static VectorIcon database;

    public static VectorIcon database() {
        if (database == null) {
            database = new VectorIcon("Rounded.Storage");
        }
        return database;
    }
}
