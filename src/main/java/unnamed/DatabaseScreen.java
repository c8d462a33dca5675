/*
 * A singleton screen value that equals any DatabaseScreen instance, with a fixed index, hash code
 * and display name.
 */
package unnamed;

public final class DatabaseScreen implements Screen {
    public static final DatabaseScreen INSTANCE = new DatabaseScreen();

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DatabaseScreen);
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "Database";
    }
}
