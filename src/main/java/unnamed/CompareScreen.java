/*
 * A singleton screen value that equals any CompareScreen instance, with a fixed index, hash code
 * and display name.
 */
package unnamed;

public final class CompareScreen implements Screen {
    public static final CompareScreen INSTANCE = new CompareScreen();

    @Override
    public int getIndex() {
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CompareScreen);
    }

    @Override
    public int hashCode() {
        return 3;
    }

    @Override
    public String toString() {
        return "Compare";
    }
}
