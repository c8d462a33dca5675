/*
 * Keeps one shared instance in a volatile static field.
 */
package unnamed;

public final class AppInstance extends ServiceBase {
    public static volatile AppInstance instance;
}
