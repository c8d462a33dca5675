// Stand-in for Compose's node Owner (renamed).
package unnamed;

public interface Owner {
}
