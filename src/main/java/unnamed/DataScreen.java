/*
 * A singleton screen value that equals any DataScreen instance, with a fixed index, hash code and
 * display name.
 */
package unnamed;

public final class DataScreen implements Screen {
    public static final DataScreen INSTANCE = new DataScreen();

    @Override
    public int getIndex() {
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DataScreen);
    }

    @Override
    public int hashCode() {
        return 2;
    }

    @Override
    public String toString() {
        return "Data";
    }
}
