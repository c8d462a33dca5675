// Stand-in for Compose's Saver helpers (renamed): a is the default saver, a(value, saver, scope) saves a value.
package unnamed;

public final class p51 {
    public static final Object a = new Object();

    public static Object a(Object value, Object saver, s41 scope) {
        return value;
    }
}
