/*
 * The SQL tab's screen as a singleton: index 3 is its slot in the tab order, and every SqlScreen
 * instance compares equal with hash 4.
 */
package unnamed;

public final class SqlScreen implements Screen {
    public static final SqlScreen INSTANCE = new SqlScreen();

    @Override
    public int getIndex() {
        return 3;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SqlScreen);
    }

    @Override
    public int hashCode() {
        return 4;
    }

    @Override
    public String toString() {
        return "Sql";
    }
}
