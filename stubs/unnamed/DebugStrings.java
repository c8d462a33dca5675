// Stand-in for kotlinx.coroutines' debug string helpers (renamed).
package unnamed;

public final class DebugStrings {
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
