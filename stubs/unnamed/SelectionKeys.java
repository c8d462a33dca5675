// Stand-in for Compose's selection modifier-local keys (renamed): key.
package unnamed;

public final class SelectionKeys {
    public static final KeyHolder key = new KeyHolder();
}
