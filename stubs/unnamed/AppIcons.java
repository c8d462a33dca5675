// Stand-in for the rounded material icon set (renamed): refresh, close, delete and remove icons, named placeholders.
package unnamed;

/**
 * Unlike the library's rounded icons, which carry vector path data, each icon here is built from a
 * name string alone.
 */
public final class AppIcons {
    private static VectorIcon refresh, close, delete, remove;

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

    public static VectorIcon delete() {
        if (delete == null) {
            delete = new VectorIcon("Rounded.Delete");
        }
        return delete;
    }

    public static VectorIcon remove() {
        if (remove == null) {
            remove = new VectorIcon("Rounded.Remove");
        }
        return remove;
    }
}
