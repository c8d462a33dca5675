// Stand-in for Compose's Saver helpers: AUTO_SAVER is the default saver, save(value, saver, scope) saves a value.
package unnamed;

public final class Savers {
    public static final Object AUTO_SAVER = new Object();

    /**
     * Ignores saver and scope and returns value unchanged, whereas Compose passes the value to the
     * saver's save.
     */
    public static Object save(Object value, Object saver, SaverScope scope) {
        return value;
    }
}
