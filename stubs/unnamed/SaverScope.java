// Stand-in for Compose's SaverScope (renamed).
package unnamed;

public interface SaverScope {
}
