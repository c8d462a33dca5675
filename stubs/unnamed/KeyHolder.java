// Stand-in for Compose's modifier-local key (renamed).
package unnamed;

public final class KeyHolder {
}
