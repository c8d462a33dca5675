// Stand-in for Compose's snapshot id set (renamed); plain.
package unnamed;

public class IdSet {
}
