// Stand-in for Compose's node holder interface (renamed); plain.
package unnamed;

public interface NodeHolder {
}
