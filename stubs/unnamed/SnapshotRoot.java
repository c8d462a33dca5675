// Stand-in for Compose's global snapshot (renamed); plain.
package unnamed;

public class SnapshotRoot {
}
