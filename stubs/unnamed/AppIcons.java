// Stand-in for the rounded material icon set (renamed): refresh and close icons, named placeholders.
package unnamed;

public final class AppIcons {
    private static VectorIcon refresh, close;

    public static VectorIcon refresh() {
        if (refresh == null) {
            refresh = new VectorIcon("Rounded.Refresh");
        }
        return refresh;
    }

    public static VectorIcon close() {
        if (close == null) {
            close = new VectorIcon("Rounded.Close");
        }
        return close;
    }
}
