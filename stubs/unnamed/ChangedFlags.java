// Stand-in for Compose's updateChangedFlags (renamed): returns its argument.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
