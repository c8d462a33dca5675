// Stand-in for Compose's remember manager (renamed); plain.
package unnamed;

public class RememberTracker {
}
