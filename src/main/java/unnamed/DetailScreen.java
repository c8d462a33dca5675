/*
 * A screen value carrying one table's name; two are equal when their names are equal, and the hash
 * comes from the name, so opening the same table again yields an equal screen. It shares index 0
 * with DatabaseScreen.
 */
package unnamed;

/** One table's detail page, under the database tab. */
public final class DetailScreen implements Screen {
    public final String argument;

    public DetailScreen(String table) {
        this.argument = table;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DetailScreen && argument.equals(((DetailScreen) other).argument));
    }

    @Override
    public int hashCode() {
        return argument.hashCode();
    }

    @Override
    public String toString() {
        return "Detail(table=" + argument + ")";
    }
}
