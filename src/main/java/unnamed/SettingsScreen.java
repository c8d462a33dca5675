/*
 * The settings page as a singleton on tab 4. Equality is by type and the hash is fixed, so any
 * instance matches INSTANCE, and toString gives its name.
 */
package unnamed;

public final class SettingsScreen implements Screen {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    @Override
    public int getIndex() {
        return 4;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SettingsScreen);
    }

    @Override
    public int hashCode() {
        return 5;
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
